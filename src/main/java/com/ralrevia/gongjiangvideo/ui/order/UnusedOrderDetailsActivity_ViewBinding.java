/*
 * Binds the order detail screen's fields to views in its layout and wires the back button, then
 * undoes that on unbind. Construction looks up each bound view by id under the given root and
 * stores it on the target activity, failing at once if an id is absent. unbind clears the same
 * fields and the saved click view, so it can run only once after construction.
 */
package com.ralrevia.gongjiangvideo.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class UnusedOrderDetailsActivity_ViewBinding implements Unbinder {
  private UnusedOrderDetailsActivity target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after that
   * field has been set to null.
   */
  private View titleLeftOneBtnView;

  public UnusedOrderDetailsActivity_ViewBinding(UnusedOrderDetailsActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public UnusedOrderDetailsActivity_ViewBinding(final UnusedOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The description string is only used
    // in the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // The debounced listener forwards taps to the activity's onViewClicked, which takes no view
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_unused_top, "field 'tvTop'", TextView.class);
    target.imgProductPic = Utils.findRequiredViewAsType(source, R.id.img_unused_product_pic, "field 'imgProductPic'", ImageView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_unused_product_desc, "field 'tvProductDesc'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_unused_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_unused_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_unused_remain, "field 'tvRemain'", TextView.class);
    target.tvCheckcode = Utils.findRequiredViewAsType(source, R.id.tv_unused_checkcode, "field 'tvCheckcode'", TextView.class);
    target.tvTotalpirce = Utils.findRequiredViewAsType(source, R.id.tv_unused_totalpirce, "field 'tvTotalpirce'", TextView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_unused_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_unused_submit_time, "field 'tvSubmitTime'", TextView.class);
  }

  @Override
  public void unbind() {
    UnusedOrderDetailsActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.tvTop = null;
    target.imgProductPic = null;
    target.tvProductDesc = null;
    target.tvProductNum = null;
    target.tvProductPrice = null;
    target.tvRemain = null;
    target.tvCheckcode = null;
    target.tvTotalpirce = null;
    target.tvOrdernum = null;
    target.tvSubmitTime = null;

    // Removing the listener drops the reference to the activity that the anonymous class captured
    // from the final target parameter.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
