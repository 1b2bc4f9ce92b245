/*
 * Binds the order screen's views for the activity. The constructor looks up each view by id under
 * a root view and assigns it to the activity's matching field. Four of those views also get a
 * debounced click listener, and each forwards the clicked view to onViewClicked. unbind nulls
 * every field, then detaches and drops the four listeners, and it may run only once per binding.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View titleLeftOneClickView;
  private View payClickView;
  private View addressSelectClickView;
  private View addressContainerClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set, or the
   * required lookups fail.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error when the id is absent from the layout; the text names
    // the field and the method for that message.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // keeps a double tap from firing the handler twice, for example opening two payment dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_orderinfo_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_orderinfo_pay, "field 'btnPay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_receive_phone, "field 'tvReceivePhone'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvSubtime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_subtime, "field 'tvSubtime'", TextView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_orderinfo_product, "field 'imgProduct'", ImageView.class);
    target.tvProductTittle = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_product_tittle, "field 'tvProductTittle'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductSize = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_product_size, "field 'tvProductSize'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_product_num, "field 'tvProductNum'", TextView.class);
    target.imgShopimg = Utils.findRequiredViewAsType(source, R.id.img_orderinfo_shopimg, "field 'imgShopimg'", ImageView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_shopname, "field 'tvShopname'", TextView.class);
    target.tvShoptype = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_shoptype, "field 'tvShoptype'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_freight, "field 'tvFreight'", TextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_totalprice, "field 'tvTotalprice'", TextView.class);
    // The select button and the address container each get their own listener, but both route to
    // onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_orderinfo_address_select, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.btn_orderinfo_address_select, "field 'btnSelect'", TextView.class);
    addressSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_orderinfo_address_container, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = Utils.castView(view, R.id.ll_orderinfo_address_container, "field 'llContainer'", LinearLayout.class);
    addressContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second unbind call finds the target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.btnPay = null;
    target.tvReceiveName = null;
    target.tvReceivePhone = null;
    target.tvReceiveAddress = null;
    target.tvOrdernum = null;
    target.tvSubtime = null;
    target.imgProduct = null;
    target.tvProductTittle = null;
    target.tvProductPrice = null;
    target.tvProductSize = null;
    target.tvProductNum = null;
    target.imgShopimg = null;
    target.tvShopname = null;
    target.tvShoptype = null;
    target.tvFreight = null;
    target.tvTotalprice = null;
    target.btnSelect = null;
    target.llContainer = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer reference it.
    titleLeftOneClickView.setOnClickListener(null);
    titleLeftOneClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    addressSelectClickView.setOnClickListener(null);
    addressSelectClickView = null;
    addressContainerClickView.setOnClickListener(null);
    addressContainerClickView = null;
  }
}
