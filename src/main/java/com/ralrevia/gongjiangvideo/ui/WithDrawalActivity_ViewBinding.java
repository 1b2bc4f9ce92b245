/*
 * Connects the withdrawal screen's views to WithDrawalActivity. The back, withdraw-all and submit
 * buttons send their clicks to one onViewClicked(View) handler. The balance text and the amount
 * field are only assigned. Each clickable view is also kept here so unbind can remove its
 * listener. unbind nulls every activity field first and then the stored views, and it throws if
 * called twice.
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

public class WithDrawalActivity_ViewBinding implements Unbinder {
  private WithDrawalActivity target;

  private View titleLeftOneBtnView;

  /**
   * The stored click views are kept only for unbind, which removes their listeners in a different
   * order than they were bound; the order does not matter.
   */
  private View btnSubmitView;

  private View btnAllView;

  public WithDrawalActivity_ViewBinding(WithDrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawalActivity_ViewBinding(final WithDrawalActivity target, View source) {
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
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_remain, "field 'tvRemain'", TextView.class);
    // The withdraw-all button shares the handler with submit and back, so the activity must branch
    // on the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_withdrawal_all, "field 'btnAll'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The amount field has no listener here, so any reading of it happens inside the activity's
    // own code.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_withdrawal_money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_withdrawal, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit_withdrawal, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Runs once. target is checked and nulled first, so a repeated call throws before touching any
   * field.
   */
  @Override
  public void unbind() {
    WithDrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.tvRemain = null;
    target.btnAll = null;
    target.editMoney = null;
    target.btnSubmit = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    // Each listener is removed before its reference is dropped, which releases the captured
    // activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
  }
}
