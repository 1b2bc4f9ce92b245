/*
 * Binds RechargeActivity's amount inputs, suggestion grid, payment-method rows and icons, and
 * recharge button to the activity's fields. Four views are clickable: back, recharge and the two
 * payment rows. Each has a debounced listener that forwards to the activity's onViewClicked(View),
 * so that method must branch on the clicked view's id. The other six views are only assigned.
 * unbind() nulls all ten activity fields, detaches the four listeners, and can run only once.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View imgRechargeBackView;

  private View llWeChatView;

  private View llAlipayView;

  private View btnRechargeView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the one-argument constructor passes the window's
   * decor view.
   */
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_recharge_back, "field 'imgRechargeBack' and method 'onViewClicked'");
    target.imgRechargeBack = Utils.castView(view, R.id.img_recharge_back, "field 'imgRechargeBack'", ImageView.class);
    imgRechargeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Two EditText fields are bound from different ids, editMoney here and etMoney further down,
    // and both must exist in the layout.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_recharge_money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cast to the app's MyGridLayout, so the element with this id must be that class or a
    // subclass; otherwise binding throws IllegalStateException.
    target.gridReommend = Utils.findRequiredViewAsType(source, R.id.grid_recharge_reommend, "field 'gridReommend'", MyGridLayout.class);
    target.imgWechat = Utils.findRequiredViewAsType(source, R.id.img_we_chat, "field 'imgWechat'", ImageView.class);
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    // llAlipay and llWeChat are cast to ConstraintLayout, so changing either layout element to
    // another container type makes binding throw IllegalStateException.
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", ConstraintLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_we_chat, "field 'llWeChat' and method 'onViewClicked'");
    target.llWeChat = Utils.castView(view, R.id.ll_we_chat, "field 'llWeChat'", ConstraintLayout.class);
    llWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRechargeBack = null;
    target.editMoney = null;
    target.btnRecharge = null;
    target.gridReommend = null;
    target.imgWechat = null;
    target.imgAlipay = null;
    target.llAlipay = null;
    target.llWeChat = null;
    target.etMoney = null;
    target.llMoney = null;

    // The four held views are exactly the clickable ones; the six display-only views had no
    // listener to remove.
    imgRechargeBackView.setOnClickListener(null);
    imgRechargeBackView = null;
    llWeChatView.setOnClickListener(null);
    llWeChatView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}
