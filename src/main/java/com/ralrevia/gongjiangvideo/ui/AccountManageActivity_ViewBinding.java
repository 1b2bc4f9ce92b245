/*
 * Binds the account management activity's views: the back button, the title, three setting rows,
 * the logout button and a bind-account row, all looked up by id. Most are stored in the activity's
 * fields, and taps on six of them go to the activity's single onViewClicked(View). The constructor
 * that takes only the activity searches its window's decor view, so the content view must already
 * be set. unbind nulls the fields, removes each listener, and may run only once.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class AccountManageActivity_ViewBinding implements Unbinder {
  private AccountManageActivity target;

  /**
   * Each tappable view is also kept here, so unbind can detach its listener after the activity's
   * fields are cleared.
   */
  private View titleLeftOneBtnView;

  private View relResetpswView;

  private View relResetphoneView;

  private View relPaypswmanageView;

  private View btnLogoutView;

  private View relBindaccountView;

  public AccountManageActivity_ViewBinding(AccountManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field and method if the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
    // listener is still pending, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so the one handler can serve all six views.
        target.onViewClicked(clicked);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_accountmanage_resetpsw, "field 'relResetpsw' and method 'onViewClicked'");
    target.relResetpsw = Utils.castView(view, R.id.rel_accountmanage_resetpsw, "field 'relResetpsw'", RelativeLayout.class);
    relResetpswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_accountmanage_resetphone, "field 'relResetphone' and method 'onViewClicked'");
    target.relResetphone = Utils.castView(view, R.id.rel_accountmanage_resetphone, "field 'relResetphone'", RelativeLayout.class);
    relResetphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_accountmanage_paypswmanage, "field 'relPaypswmanage' and method 'onViewClicked'");
    target.relPaypswmanage = Utils.castView(view, R.id.rel_accountmanage_paypswmanage, "field 'relPaypswmanage'", RelativeLayout.class);
    relPaypswmanageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accountmanage_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_accountmanage_logout, "field 'btnLogout'", TextView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This row is only listened to. The activity has no field for it, so unbind has no field to
    // null for it.
    view = Utils.findRequiredView(source, R.id.rel_accountmanage_bindaccount, "method 'onViewClicked'");
    relBindaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccountManageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the binding no longer holds the activity.
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.relResetpsw = null;
    target.relResetphone = null;
    target.relPaypswmanage = null;
    target.btnLogout = null;

    // Removing the listener drops the anonymous class that captured the activity.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    relResetpswView.setOnClickListener(null);
    relResetpswView = null;
    relResetphoneView.setOnClickListener(null);
    relResetphoneView = null;
    relPaypswmanageView.setOnClickListener(null);
    relPaypswmanageView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    relBindaccountView.setOnClickListener(null);
    relBindaccountView = null;
  }
}
