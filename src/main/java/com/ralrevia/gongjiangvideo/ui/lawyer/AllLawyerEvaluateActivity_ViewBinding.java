/*
 * Binds AllLawyerEvaluateActivity's three view fields to their layout views and routes taps on the
 * back button to onViewClicked; unbind undoes all of it.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.R;

public class AllLawyerEvaluateActivity_ViewBinding implements Unbinder {
  private AllLawyerEvaluateActivity target;

  private View titleLeftOneBtnView;

  public AllLawyerEvaluateActivity_ViewBinding(AllLawyerEvaluateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllLawyerEvaluateActivity_ViewBinding(final AllLawyerEvaluateActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_laywer_evaluate, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    AllLawyerEvaluateActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    // Removing the listener stops a later tap from calling into an activity whose fields are
    // already cleared.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
