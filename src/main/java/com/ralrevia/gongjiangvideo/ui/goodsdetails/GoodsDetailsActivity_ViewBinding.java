/*
 * Connects the views of GoodsDetailsActivity's layout to its fields and sends clicks on six of
 * them to onViewClicked, which tells them apart by view id. The constructor looks up every view by
 * resource id, stores it in the activity and attaches click listeners. unbind undoes this: it
 * clears the activity's fields, removes the listeners and can run only once.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private GoodsDetailsActivity target;

  /**
   * The six clickable views are also kept here, so unbind can still remove their listeners after
   * the activity's fields are cleared.
   */
  private View titleLeftOneBtnView;
  private View llShangpinView;
  private View llPingjiaView;
  private View llXiangqingView;
  private View llCollectView;
  private View btnBuynowView;

  /**
   * Binds against the window's decor view, so it works only after the activity has called
   * setContentView, as onCreate does.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so that a missing view or a view of the wrong type
    // gives an error message saying which field failed.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_goodsdetails, "field 'mRecyclerView'", RecyclerView.class);
    // Each clickable view is looked up once, cast into its field, and stored for unbind before its
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // Each tap is debounced and then forwarded with the tapped view, so all six views share one
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display content are bound without a listener.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.tvShangpin = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetails_shangpin, "field 'tvShangpin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodsdetails_shangpin, "field 'llShangpin' and method 'onViewClicked'");
    target.llShangpin = Utils.castView(view, R.id.ll_goodsdetails_shangpin, "field 'llShangpin'", LinearLayout.class);
    llShangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetails_pingjia, "field 'tvPingjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodsdetails_pingjia, "field 'llPingjia' and method 'onViewClicked'");
    target.llPingjia = Utils.castView(view, R.id.ll_goodsdetails_pingjia, "field 'llPingjia'", LinearLayout.class);
    llPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXinagqing = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetails_xinagqing, "field 'tvXinagqing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodsdetails_xiangqing, "field 'llXiangqing' and method 'onViewClicked'");
    target.llXiangqing = Utils.castView(view, R.id.ll_goodsdetails_xiangqing, "field 'llXiangqing'", LinearLayout.class);
    llXiangqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three tab markers are bound without listeners; textChange switches their visibility.
    target.imgPosition0 = Utils.findRequiredViewAsType(source, R.id.img_goodsdetails_position0, "field 'imgPosition0'", ImageView.class);
    target.imgPosition1 = Utils.findRequiredViewAsType(source, R.id.img_goodsdetails_position1, "field 'imgPosition1'", ImageView.class);
    target.imgPosition2 = Utils.findRequiredViewAsType(source, R.id.img_goodsdetails_position2, "field 'imgPosition2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodsdetails_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_goodsdetails_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goodsdetails_buynow, "field 'btnBuynow' and method 'onViewClicked'");
    target.btnBuynow = Utils.castView(view, R.id.btn_goodsdetails_buynow, "field 'btnBuynow'", TextView.class);
    btnBuynowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The star icon has no listener of its own; taps on it are handled through the llCollect
    // layout that contains it.
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_goodsdetails_collect, "field 'imgCollect'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.tvShangpin = null;
    target.llShangpin = null;
    target.tvPingjia = null;
    target.llPingjia = null;
    target.tvXinagqing = null;
    target.llXiangqing = null;
    target.imgPosition0 = null;
    target.imgPosition1 = null;
    target.imgPosition2 = null;
    target.llCollect = null;
    target.btnBuynow = null;
    target.imgCollect = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    llShangpinView.setOnClickListener(null);
    llShangpinView = null;
    llPingjiaView.setOnClickListener(null);
    llPingjiaView = null;
    llXiangqingView.setOnClickListener(null);
    llXiangqingView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    btnBuynowView.setOnClickListener(null);
    btnBuynowView = null;
  }
}
