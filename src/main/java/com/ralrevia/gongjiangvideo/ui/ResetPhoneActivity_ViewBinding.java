/*
 * Binds ResetPhoneActivity's title bar, new-phone and code inputs, a TimerTextView send button and
 * a commit button. Back, send and commit get debounced listeners that all call
 * onViewClicked(View), so the activity tells them apart by the clicked view; the title and inputs
 * are only assigned. unbind() nulls the six activity fields, then detaches the three listeners
 * through the binding's own references, and throws if repeated.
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
import com.ralrevia.gongjiangvideo.custom.TimerTextView;

public class ResetPhoneActivity_ViewBinding implements Unbinder {
  private ResetPhoneActivity target;

  private View titleLeftOneBtnView;

  private View btnCommitView;

  private View btnSendView;

  public ResetPhoneActivity_ViewBinding(ResetPhoneActivity target) {
    // The decor view is searched, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPhoneActivity_ViewBinding(final ResetPhoneActivity target, View source) {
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
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_resetphone_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_resetphone_send, "field 'btnSend' and method 'onViewClicked'");
    // The send button must be the app's TimerTextView or a subclass; any other type fails here
    // with IllegalStateException.
    target.btnSend = Utils.castView(view, R.id.btn_resetphone_send, "field 'btnSend'", TimerTextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The code input is bound between the send and commit buttons; bind order has no effect except
    // on which missing id throws first.
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_resetphone_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_resetphone_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_resetphone_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPhoneActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editPhone = null;
    target.btnSend = null;
    target.editCode = null;
    target.btnCommit = null;

    // Each anonymous listener captures target, so removing it stops these views from keeping a
    // reference to the activity.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
