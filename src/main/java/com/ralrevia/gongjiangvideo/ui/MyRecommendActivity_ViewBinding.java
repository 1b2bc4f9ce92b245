/*
 * Binds MyRecommendActivity's title bar and two ConstraintLayout rows to the activity's fields.
 * The back button and both rows get debounced listeners that call the activity's
 * onViewClicked(View). The title text is only assigned, so it has no listener and the binding
 * keeps no view reference for it.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class MyRecommendActivity_ViewBinding implements Unbinder {
  private MyRecommendActivity target;

  private View titleLeftOneBtnView;

  private View consMyrecommendCarView;

  private View consTuiguangView;

  public MyRecommendActivity_ViewBinding(MyRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRecommendActivity_ViewBinding(final MyRecommendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // the re-enable step posted by the first click, so two taps handled in one pass reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; a missing id, or a
    // view that is not a TextView, throws IllegalStateException.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cons_myrecommend_car, "field 'consMyrecommendCar' and method 'onViewClicked'");
    target.consMyrecommendCar = Utils.castView(view, R.id.cons_myrecommend_car, "field 'consMyrecommendCar'", ConstraintLayout.class);
    consMyrecommendCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_myrecommend_tuiguang, "field 'consTuiguang' and method 'onViewClicked'");
    target.consTuiguang = Utils.castView(view, R.id.cons_myrecommend_tuiguang, "field 'consTuiguang'", ConstraintLayout.class);
    consTuiguangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecommendActivity target = this.target;
    // A second unbind() throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.consMyrecommendCar = null;
    target.consTuiguang = null;

    // Listeners are removed through the binding's own references, because the activity's fields
    // were already nulled above.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    consMyrecommendCarView.setOnClickListener(null);
    consMyrecommendCarView = null;
    consTuiguangView.setOnClickListener(null);
    consTuiguangView = null;
  }
}
