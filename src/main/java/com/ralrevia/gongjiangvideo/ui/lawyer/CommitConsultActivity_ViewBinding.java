/*
 * Connects the consultation-submit screen's views to CommitConsultActivity. The back button, the
 * category text, the commit button and the phone button send their clicks to one
 * onViewClicked(View) handler. The title and the content field are only assigned. Clickable views
 * are also kept here so unbind can detach their listeners after it nulls the activity's fields.
 * unbind works only once.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class CommitConsultActivity_ViewBinding implements Unbinder {
  private CommitConsultActivity target;

  /**
   * The four stored views exist only so unbind can remove their click listeners.
   */
  private View titleLeftOneBtnView;

  private View tvClassifyView;

  private View btnCommitView;

  private View btnPhoneView;

  /**
   * Searches the window's decor view, so the layout must be set before this constructor runs.
   */
  public CommitConsultActivity_ViewBinding(CommitConsultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommitConsultActivity_ViewBinding(final CommitConsultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    // The category text is clickable and shares the common handler, so onViewClicked must branch
    // on the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_commitconsult_classify, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = Utils.castView(view, R.id.tv_commitconsult_classify, "field 'tvClassify'", TextView.class);
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The content field is only assigned, with no listener; its text is read by the activity.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_commitconsult_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commitconsult_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commitconsult_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last. A missing phone button fails only after everything above is wired.
    view = Utils.findRequiredView(source, R.id.btn_commitconsult_phone, "field 'btnPhone' and method 'onViewClicked'");
    target.btnPhone = Utils.castView(view, R.id.btn_commitconsult_phone, "field 'btnPhone'", TextView.class);
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls target first, so a second call throws. Then it clears the fields and the listeners.
   */
  @Override
  public void unbind() {
    CommitConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.tvClassify = null;
    target.editContent = null;
    target.btnCommit = null;
    target.btnPhone = null;

    // Removing each listener drops the captured activity reference held through the anonymous
    // class.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
  }
}
