/*
 * Finds the password-reset screen's views under a root view and stores them in the activity's
 * fields. Clicks on the back image, the send-code view and the commit view all go to the
 * activity's single onViewClicked(View), which has to tell them apart by the view it receives.
 * Every lookup is required, so the constructor fails on a missing id or a wrong view type. unbind
 * reverses all of this once, and a second call throws.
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

public class ForgetPswActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats a null here as proof that the bindings were already
   * cleared.
   */
  private ForgetPswActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so that unbind can still detach
   * their listeners after it has nulled those fields.
   */
  private View imgBackView;

  private View btnSendCodeView;

  private View btnCommitView;

  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    // Searches from the window's decor view, so this constructor only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_forgetpsw_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_forgetpsw_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_forgetpsw_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forgetpsw_code, "field 'btnSendCode' and method 'onViewClicked'");
    // The view is cast to the app's TimerTextView, and castView throws if the layout puts a
    // different view type at this id.
    target.btnSendCode = Utils.castView(view, R.id.btn_forgetpsw_code, "field 'btnSendCode'", TimerTextView.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The code and password fields are bound only as fields, with no click handling.
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_forgetpsw_code, "field 'editCode'", EditText.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_forgetpsw_psw, "field 'editPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forgetpsw_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_forgetpsw_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPswActivity target = this.target;
    // Reads target into a local before nulling the field, so the rest of the method can still
    // clear the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.editPhone = null;
    target.btnSendCode = null;
    target.editCode = null;
    target.editPsw = null;
    target.btnCommit = null;

    // Removing each listener drops the view's reference to the activity, and nulling the field
    // drops this binding's reference to the view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
