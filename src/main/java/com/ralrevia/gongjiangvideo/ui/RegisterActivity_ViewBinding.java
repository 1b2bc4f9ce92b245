/*
 * Binds RegisterActivity's sign-up form: phone, code and password inputs, a TimerTextView
 * send-code button, an agreement image and text, a back image and a register button. Five of these
 * views get debounced listeners that all call the activity's onViewClicked(View); the three
 * EditTexts are only assigned. The binding holds the five clickable views so unbind() can detach
 * their listeners after nulling the activity's eight fields. A second unbind() throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View imgBackView;

  private View btnSendCodeView;

  private View imgXieyiView;

  private View btnXieyiView;

  private View btnZhuceView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_register_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the listener.
    target.imgBack = Utils.castView(view, R.id.img_register_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_register_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_code, "field 'btnSendCode' and method 'onViewClicked'");
    // Cast to the app's TimerTextView; a plain TextView at this id would make binding fail with
    // IllegalStateException.
    target.btnSendCode = Utils.castView(view, R.id.btn_register_code, "field 'btnSendCode'", TimerTextView.class);
    btnSendCodeView = view;
    // All five listeners share the debouncing flag, so if taps on send-code and register arrive in
    // the same main-thread pass, only the first is delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Code and password inputs get fields only; no listener is attached, so they are not tracked
    // for unbind.
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_register_code, "field 'editCode'", EditText.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_register_psw, "field 'editPsw'", EditText.class);
    // The agreement image and the agreement text are separate clickable views with separate ids,
    // and both are routed to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_register_xieyi, "field 'imgXieyi' and method 'onViewClicked'");
    target.imgXieyi = Utils.castView(view, R.id.img_register_xieyi, "field 'imgXieyi'", ImageView.class);
    imgXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_xieyi, "field 'btnXieyi' and method 'onViewClicked'");
    target.btnXieyi = Utils.castView(view, R.id.btn_register_xieyi, "field 'btnXieyi'", TextView.class);
    btnXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_zhuce, "field 'btnZhuce' and method 'onViewClicked'");
    target.btnZhuce = Utils.castView(view, R.id.btn_register_zhuce, "field 'btnZhuce'", TextView.class);
    btnZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes unbind() single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.editPhone = null;
    target.btnSendCode = null;
    target.editCode = null;
    target.editPsw = null;
    target.imgXieyi = null;
    target.btnXieyi = null;
    target.btnZhuce = null;

    // Listener removal goes through the binding's own references, which stay valid after the
    // activity's fields are nulled above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    imgXieyiView.setOnClickListener(null);
    imgXieyiView = null;
    btnXieyiView.setOnClickListener(null);
    btnXieyiView = null;
    btnZhuceView.setOnClickListener(null);
    btnZhuceView = null;
  }
}
