/*
 * Connects ObligationDetailsActivity's annotated fields and click handler to the views in its
 * layout, and undoes that on unbind. The constructor looks up each required view by id and casts
 * it to the field's type. For the three clickable views it also keeps the view in a field and sets
 * a debouncing listener that forwards the click to onViewClicked. unbind clears the activity's
 * fields and removes those listeners, and it may run only once.
 */
package com.ralrevia.gongjiangvideo.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class ObligationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private ObligationDetailsActivity target;

  /**
   * These three views are kept only so unbind can remove their listeners: the title back button,
   * the pay button and the cancel button, in that order.
   */
  private View view2131297244;
  private View view2131296435;
  private View view2131296434;

  public ObligationDetailsActivity_ViewBinding(ObligationDetailsActivity target) {
    // Searches from the activity window's decor view, so the content view must be set first, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ObligationDetailsActivity_ViewBinding(final ObligationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the text names the field and method in
    // that error; the same view is then cast and stored.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    view2131297244 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.imgProductPic = Utils.findRequiredViewAsType(source, R.id.img_obligation_product_pic, "field 'imgProductPic'", ImageView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_obligation_product_desc, "field 'tvProductDesc'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_obligation_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_obligation_product_price, "field 'tvProductPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_obligation_topay, "field 'btnTopay' and method 'onViewClicked'");
    target.btnTopay = Utils.castView(view, R.id.btn_obligation_topay, "field 'btnTopay'", TextView.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_obligation_cancleorder, "field 'btnCancleorder' and method 'onViewClicked'");
    target.btnCancleorder = Utils.castView(view, R.id.btn_obligation_cancleorder, "field 'btnCancleorder'", TextView.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalpirce = Utils.findRequiredViewAsType(source, R.id.tv_obligation_totalpirce, "field 'tvTotalpirce'", TextView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_obligation_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_obligation_submit_time, "field 'tvSubmitTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ObligationDetailsActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.imgProductPic = null;
    target.tvProductDesc = null;
    target.tvProductNum = null;
    target.tvProductPrice = null;
    target.btnTopay = null;
    target.btnCancleorder = null;
    target.tvTotalpirce = null;
    target.tvOrdernum = null;
    target.tvSubmitTime = null;

    // Removing the listeners means the views no longer reach the activity through these anonymous
    // listeners.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
