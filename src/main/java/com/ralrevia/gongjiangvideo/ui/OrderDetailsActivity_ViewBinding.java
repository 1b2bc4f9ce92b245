/*
 * Binds every view field of OrderDetailsActivity from a root view and attaches debouncing click
 * listeners to the back, pay and cancel views. Each listener calls onViewClicked with the view
 * that was clicked. unbind nulls the fields, detaches the three listeners and may run only once.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private OrderDetailsActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View titleLeftOneBtnView;

  private View btnTopayView;

  private View btnCancelView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Views are looked up under the window's decor view, so setContentView must already have run;
    // OrderDetailsActivity.onCreate calls it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the quoted description in the message, if the id is missing
    // from the layout; castView does the same when the view has another type.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // The debouncing listener ignores a click that follows another before its reset runs, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_orderdetailsinfo_topay, "field 'btnTopay' and method 'onViewClicked'");
    target.btnTopay = Utils.castView(view, R.id.btn_orderdetailsinfo_topay, "field 'btnTopay'", TextView.class);
    btnTopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_orderdetailsinfo_cancelorder, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_orderdetailsinfo_cancelorder, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining display fields are bound the same way, in no required order.
    target.tvAddname = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_addname, "field 'tvAddname'", TextView.class);
    target.tvAddphone = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_addphone, "field 'tvAddphone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_address, "field 'tvAddress'", TextView.class);
    target.imgGoodspic = Utils.findRequiredViewAsType(source, R.id.img_orderdetailsinfo_goodspic, "field 'imgGoodspic'", ImageView.class);
    target.tvGoodstittle = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_goodstittle, "field 'tvGoodstittle'", TextView.class);
    target.tvGoodsprice = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_goodsprice, "field 'tvGoodsprice'", TextView.class);
    target.tvGoodsnum = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_goodsnum, "field 'tvGoodsnum'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_freight, "field 'tvFreight'", TextView.class);
    target.tvTotoalprice = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_totoalprice, "field 'tvTotoalprice'", TextView.class);
    target.imgShoppic = Utils.findRequiredViewAsType(source, R.id.img_orderdetailsinfo_shoppic, "field 'imgShoppic'", ImageView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_shopname, "field 'tvShopname'", TextView.class);
    target.tvShoptype = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_shoptype, "field 'tvShoptype'", TextView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetailsinfo_ordertime, "field 'tvOrdertime'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Guards against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds references to the views.
    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.btnTopay = null;
    target.btnCancel = null;
    target.tvAddname = null;
    target.tvAddphone = null;
    target.tvAddress = null;
    target.imgGoodspic = null;
    target.tvGoodstittle = null;
    target.tvGoodsprice = null;
    target.tvGoodsnum = null;
    target.tvFreight = null;
    target.tvTotoalprice = null;
    target.imgShoppic = null;
    target.tvShopname = null;
    target.tvShoptype = null;
    target.tvOrdernum = null;
    target.tvOrdertime = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnTopayView.setOnClickListener(null);
    btnTopayView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
