/*
 * Connects the paid-consultation screen's views to ImmediateConsultActivity. The back button, the
 * two payment-option images and the confirm button send their clicks to one onViewClicked(View)
 * handler. The title and the price text are only assigned. The constructor keeps each clickable
 * view so unbind can remove its listener. unbind clears the activity fields and those references,
 * and a second call throws.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class ImmediateConsultActivity_ViewBinding implements Unbinder {
  private ImmediateConsultActivity target;

  private View titleLeftOneBtnView;

  /**
   * Held for unbind only. The activity's own imgWechatpay field points to the same view and is
   * cleared separately.
   */
  private View imgWechatpayView;

  private View imgAlipayView;

  private View btnSurepayView;

  public ImmediateConsultActivity_ViewBinding(ImmediateConsultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImmediateConsultActivity_ViewBinding(final ImmediateConsultActivity target, View source) {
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
    // Both payment images call the same handler, so the activity has to tell the two options apart
    // by the clicked view.
    view = Utils.findRequiredView(source, R.id.img_immeditate_consult_wechatpay, "field 'imgWechatpay' and method 'onViewClicked'");
    target.imgWechatpay = Utils.castView(view, R.id.img_immeditate_consult_wechatpay, "field 'imgWechatpay'", ImageView.class);
    imgWechatpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_immeditate_consult_alipay, "field 'imgAlipay' and method 'onViewClicked'");
    target.imgAlipay = Utils.castView(view, R.id.img_immeditate_consult_alipay, "field 'imgAlipay'", ImageView.class);
    imgAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The confirm button also goes to onViewClicked(View), so it must be distinguished from the
    // payment images and the back button.
    view = Utils.findRequiredView(source, R.id.btn_immeditate_consult_surepay, "field 'btnSurepay' and method 'onViewClicked'");
    target.btnSurepay = Utils.castView(view, R.id.btn_immeditate_consult_surepay, "field 'btnSurepay'", TextView.class);
    btnSurepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The price text is looked up last and has no listener. A missing ID throws after all the
    // click wiring is done.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_immeditate_consult_price, "field 'tvPrice'", TextView.class);
  }

  /**
   * Only one call is allowed: target is checked and nulled before the fields are cleared.
   */
  @Override
  public void unbind() {
    ImmediateConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.imgWechatpay = null;
    target.imgAlipay = null;
    target.btnSurepay = null;
    target.tvPrice = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    // Clearing the listeners releases each anonymous listener and, with it, the captured activity.
    imgWechatpayView.setOnClickListener(null);
    imgWechatpayView = null;
    imgAlipayView.setOnClickListener(null);
    imgAlipayView = null;
    btnSurepayView.setOnClickListener(null);
    btnSurepayView = null;
  }
}
