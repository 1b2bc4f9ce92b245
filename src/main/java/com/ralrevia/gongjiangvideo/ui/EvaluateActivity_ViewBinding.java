/*
 * Connects EvaluateActivity's annotated fields to views in its layout, and routes clicks on the
 * back icon and the right title text into onViewClicked. Every lookup is required, so binding must
 * happen after setContentView. The one-argument constructor searches the window's decor view.
 * unbind clears the fields and listeners and may run only once.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;
import com.ralrevia.gongjiangvideo.custom.RatingBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; nulling it marks the bindings as cleared.
   */
  private EvaluateActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View titleLeftOneBtnView;
  private View titleRightOneTvView;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, which limits double submits from the title text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_one_tv, "field 'titleRightOneTv' and method 'onViewClicked'");
    target.titleRightOneTv = Utils.castView(view, R.id.title_right_one_tv, "field 'titleRightOneTv'", TextView.class);
    titleRightOneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.starBar = Utils.findRequiredViewAsType(source, R.id.star_evaluate, "field 'starBar'", RatingBar.class);
    target.gridEvaluate = Utils.findRequiredViewAsType(source, R.id.grid_evaluate, "field 'gridEvaluate'", MyGridLayout.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_evaluate_comment, "field 'editComment'", EditText.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.titleRightOneTv = null;
    target.starBar = null;
    target.gridEvaluate = null;
    target.editComment = null;

    // Detaching the listeners releases the anonymous classes that captured the activity.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    titleRightOneTvView.setOnClickListener(null);
    titleRightOneTvView = null;
  }
}
