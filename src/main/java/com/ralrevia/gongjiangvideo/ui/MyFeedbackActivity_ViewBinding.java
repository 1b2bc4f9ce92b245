/*
 * Binds the feedback screen's title back button, title text, feedback input, tvTxtnum and two
 * action views into the activity. Clicks on the back button, btnHistory and btnRelease all go to a
 * single onViewClicked(View), which must branch on the clicked view's id. Each view is required,
 * so construction throws at the first id that is missing or has the wrong type. unbind clears all
 * six fields and three listeners once and throws if it is repeated.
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

public class MyFeedbackActivity_ViewBinding implements Unbinder {
  private MyFeedbackActivity target;

  /**
   * One stored view per click binding, three in all, kept only so unbind can detach the listeners.
   */
  private View titleLeftOneBtnView;

  private View btnHistoryView;

  private View btnReleaseView;

  public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target) {
    // The decor view is the search root, so the content view has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyFeedbackActivity_ViewBinding(final MyFeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title text, the feedback input and tvTxtnum are fields only, with no click handling.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.editFeedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'editFeedback'", EditText.class);
    target.tvTxtnum = Utils.findRequiredViewAsType(source, R.id.tv_feedback_txtnum, "field 'tvTxtnum'", TextView.class);
    // btnHistory is cast to TextView, stored for unbind and forwarded to the shared handler with
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_feedback_history, "field 'btnHistory' and method 'onViewClicked'");
    target.btnHistory = Utils.castView(view, R.id.btn_feedback_history, "field 'btnHistory'", TextView.class);
    btnHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnRelease follows the same pattern, so the handler receives three different views and must
    // compare ids to choose an action.
    view = Utils.findRequiredView(source, R.id.btn_feedback_release, "field 'btnRelease' and method 'onViewClicked'");
    target.btnRelease = Utils.castView(view, R.id.btn_feedback_release, "field 'btnRelease'", TextView.class);
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyFeedbackActivity target = this.target;
    // If target is already null the bindings are gone, and clearing them again is rejected with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the activity lets go of its
    // layout.
    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editFeedback = null;
    target.tvTxtnum = null;
    target.btnHistory = null;
    target.btnRelease = null;

    // Each listener is removed before its view reference is dropped, since the stored view is the
    // only handle this binding has to it.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
  }
}
