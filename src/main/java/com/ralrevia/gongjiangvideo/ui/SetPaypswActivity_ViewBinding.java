/*
 * Connects SetPaypswActivity to its layout. Nine fields are looked up in the root view and cast to
 * their widget types. The back, send and commit views get click listeners that all forward to
 * onViewClicked. unbind reverses this by nulling the fields and detaching the three listeners, and
 * it throws if called a second time.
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

public class SetPaypswActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind so that a repeat call can be detected.
   */
  private SetPaypswActivity target;

  /**
   * Raw views for the three clickable ids, held so that unbind can detach their listeners after
   * the typed fields are cleared.
   */
  private View titleLeftOneBtnView;
  private View btnCommitView;
  private View btnSendView;

  public SetPaypswActivity_ViewBinding(SetPaypswActivity target) {
    // Roots the lookup at the window's decor view, so setContentView must already have run; the
    // activity calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  public SetPaypswActivity_ViewBinding(final SetPaypswActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_setpaypsw_psw, "field 'editPsw'", EditText.class);
    target.editConfirmpsw = Utils.findRequiredViewAsType(source, R.id.edit_setpaypsw_confirmpsw, "field 'editConfirmpsw'", EditText.class);
    // findRequiredView throws if the id is missing. castView then requires a TimerTextView, which
    // the activity needs for isRun, beginRun and stopRun.
    view = Utils.findRequiredView(source, R.id.btn_setpaypsw_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_setpaypsw_send, "field 'btnSend'", TimerTextView.class);
    btnSendView = view;
    // Debounced so that quick repeat taps on send reach onViewClicked once; the activity's isRun
    // check covers later taps while the countdown runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_setpaypsw_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_setpaypsw_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_setpaypsw_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_setpaypsw_tip, "field 'tvTip'", TextView.class);
    target.tvSetpaypswCode = Utils.findRequiredViewAsType(source, R.id.tv_setpaypsw_code, "field 'tvSetpaypswCode'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPaypswActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editPsw = null;
    target.editConfirmpsw = null;
    target.btnSend = null;
    target.editCode = null;
    target.btnCommit = null;
    target.tvTip = null;
    target.tvSetpaypswCode = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
