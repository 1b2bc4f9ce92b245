/*
 * Binds the login screen's views into the activity: the root ConstraintLayout, the phone and
 * password inputs, the relDenglu container and four clickable views. Clicks on btnLogin,
 * btnReginster, btnForget and imgLoginBack all go to one onViewClicked(View), so the activity
 * decides the action from the clicked view's id. Lookups run in the order written, and the first
 * missing or mistyped id stops construction with an exception. unbind clears the fields and
 * listeners once and throws if it is repeated.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;

  private View btnReginsterView;

  private View btnForgetView;

  private View imgLoginBackView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the root, so the activity must have set its content view before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The login control is a TextView that acts as a button; only the TextView type is checked, so
    // any TextView subclass at this id passes.
    view = Utils.findRequiredView(source, R.id.btn_login_denglu, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login_denglu, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // Debounced clicks are forwarded with the clicked view, which lets the shared handler match it
    // against the four ids bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The root layout and both inputs are fields only, without listeners.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'editPhone'", EditText.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_login_psw, "field 'editPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_reginster, "field 'btnReginster' and method 'onViewClicked'");
    target.btnReginster = Utils.castView(view, R.id.btn_login_reginster, "field 'btnReginster'", TextView.class);
    btnReginsterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_forget, "field 'btnForget' and method 'onViewClicked'");
    target.btnForget = Utils.castView(view, R.id.btn_login_forget, "field 'btnForget'", TextView.class);
    btnForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // relDenglu is bound as a RelativeLayout field with no click handling, so taps on it go
    // nowhere through this binding.
    target.relDenglu = Utils.findRequiredViewAsType(source, R.id.rel_login_denglu, "field 'relDenglu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_login_back, "field 'imgLoginBack' and method 'onViewClicked'");
    target.imgLoginBack = Utils.castView(view, R.id.img_login_back, "field 'imgLoginBack'", ImageView.class);
    imgLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a reentrant or later unbind hits the
    // exception rather than running twice.
    this.target = null;

    target.btnLogin = null;
    target.rootView = null;
    target.editPhone = null;
    target.editPsw = null;
    target.btnReginster = null;
    target.btnForget = null;
    target.relDenglu = null;
    target.imgLoginBack = null;

    // Only the four clickable views have listeners to remove; the other bound views are cleared
    // through the activity's fields above.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnReginsterView.setOnClickListener(null);
    btnReginsterView = null;
    btnForgetView.setOnClickListener(null);
    btnForgetView = null;
    imgLoginBackView.setOnClickListener(null);
    imgLoginBackView = null;
  }
}
