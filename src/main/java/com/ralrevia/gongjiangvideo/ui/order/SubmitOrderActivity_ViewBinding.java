/*
 * Connects SubmitOrderActivity's annotated fields to the views in its layout and routes clicks on
 * four of them to onViewClicked. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor looks up each id, assigns the field, keeps the clickable
 * views and attaches a listener that forwards to onViewClicked. unbind undoes all of this once,
 * clearing the fields and listeners, and throws if called again.
 */
package com.ralrevia.gongjiangvideo.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses it to detect a second call.
   */
  private SubmitOrderActivity target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private View view7f0903dc;

  private View view7f0900f3;

  private View view7f090224;

  private View view7f090223;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // The decor view is the root of the whole window, so every id set through setContentView can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // kept for the click listener. The description string names the field and method in the error
    // raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    view7f0903dc = view;
    // DebouncingOnClickListener drops rapid repeat clicks across bound views, so a double tap does
    // not open two pay dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, which fails if the view is
    // missing or has another type.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvSubtime = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_subtime, "field 'tvSubtime'", TextView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_submitorder_product, "field 'imgProduct'", ImageView.class);
    target.tvProductTittle = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_product_tittle, "field 'tvProductTittle'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_product_num, "field 'tvProductNum'", TextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_totalprice, "field 'tvTotalprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submitorder_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_submitorder_pay, "field 'btnPay'", TextView.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_submitorder_num_delete, "field 'imgNumDelete' and method 'onViewClicked'");
    target.imgNumDelete = Utils.castView(view, R.id.img_submitorder_num_delete, "field 'imgNumDelete'", ImageView.class);
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_submitorder_num_add, "field 'imgNumAdd' and method 'onViewClicked'");
    target.imgNumAdd = Utils.castView(view, R.id.img_submitorder_num_add, "field 'imgNumAdd'", ImageView.class);
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second unbind throws instead of clearing fields on an activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity.
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.tvOrdernum = null;
    target.tvSubtime = null;
    target.imgProduct = null;
    target.tvProductTittle = null;
    target.tvProductPrice = null;
    target.tvProductNum = null;
    target.tvTotalprice = null;
    target.btnPay = null;
    target.imgNumDelete = null;
    target.imgNumAdd = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
  }
}
