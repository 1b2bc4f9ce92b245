/*
 * Binds LoginActivity's login-screen views to its fields and routes four of them to its
 * onViewClicked handler, using ButterKnife's lookup helpers. The constructor finds each view by
 * id, casts it to the field's type and, for clickable views, installs a debouncing listener and
 * keeps the view. unbind undoes this exactly once: it clears the activity's fields and the
 * listeners, then refuses any later call.
 */
package com.ralrevia.gongjiangvideo;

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

  /**
   * The four clickable views are kept only so unbind can remove their listeners; views without a
   * listener are not stored here.
   */
  private View imgLoginBackView;

  private View btnReginsterView;

  private View btnForgetView;

  private View btnLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Lookups search the window's decor view, so the activity's layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent, so no bound field is left null.
    view = Utils.findRequiredView(source, R.id.img_login_back, "field 'imgLoginBack' and method 'onViewClicked'");
    target.imgLoginBack = Utils.castView(view, R.id.img_login_back, "field 'imgLoginBack'", ImageView.class);
    imgLoginBackView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has moved past an
    // earlier one, so a double tap reaches onViewClicked once; all four views share that handler,
    // which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_reginster, "field 'btnReginster' and method 'onViewClicked'");
    target.btnReginster = Utils.castView(view, R.id.btn_login_reginster, "field 'btnReginster'", TextView.class);
    btnReginsterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get no click handler, so they are looked up and cast in one step and are not
    // kept.
    target.relDenglu = Utils.findRequiredViewAsType(source, R.id.rel_login_denglu, "field 'relDenglu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login_forget, "field 'btnForget' and method 'onViewClicked'");
    target.btnForget = Utils.castView(view, R.id.btn_login_forget, "field 'btnForget'", TextView.class);
    btnForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_denglu, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login_denglu, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'editPhone'", EditText.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_login_psw, "field 'editPsw'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLoginBack = null;
    target.btnReginster = null;
    target.relDenglu = null;
    target.btnForget = null;
    target.btnLogin = null;
    target.editPhone = null;
    target.editPsw = null;
    target.rootView = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views stop
    // reaching the activity through them.
    imgLoginBackView.setOnClickListener(null);
    imgLoginBackView = null;
    btnReginsterView.setOnClickListener(null);
    btnReginsterView = null;
    btnForgetView.setOnClickListener(null);
    btnForgetView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
