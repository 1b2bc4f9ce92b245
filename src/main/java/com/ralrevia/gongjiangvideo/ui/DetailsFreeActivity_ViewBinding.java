/*
 * Connects a DetailsFreeActivity's fields to the views in its layout and wires up the click
 * handlers, then undoes all of it in unbind. The constructor looks up each view by ID in the
 * source view and assigns it to the matching field, and Utils throws when a required view is
 * missing or has the wrong type. Five clickable views are kept here and given a
 * DebouncingOnClickListener that calls one of the two onViewClicked overloads. unbind nulls every
 * field and removes every listener, and a second call throws.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class DetailsFreeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private DetailsFreeActivity target;

  /**
   * Kept only so that unbind can detach the click listeners after the target's fields have been
   * cleared.
   */
  private View titleLeftOneBtnView;
  private View llFreedetailsCollectView;
  private View llFreedetailsShareView;
  private View btnReportView;
  private View llBottomShareView;

  /**
   * Uses the window's decor view as the root, so every ID is searched across the activity's whole
   * view tree.
   */
  public DetailsFreeActivity_ViewBinding(DetailsFreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsFreeActivity_ViewBinding(final DetailsFreeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // The back button calls the no-argument onViewClicked, which finishes the activity.
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_freedetails_collect, "field 'imgCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_freedetails_collect, "field 'llFreedetailsCollect' and method 'onViewClicked'");
    target.llFreedetailsCollect = Utils.castView(view, R.id.ll_freedetails_collect, "field 'llFreedetailsCollect'", LinearLayout.class);
    llFreedetailsCollectView = view;
    // Collect, share, report and bottom share all call onViewClicked(View) with the clicked view,
    // which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_freedetails_share, "field 'llFreedetailsShare' and method 'onViewClicked'");
    target.llFreedetailsShare = Utils.castView(view, R.id.ll_freedetails_share, "field 'llFreedetailsShare'", LinearLayout.class);
    llFreedetailsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_freedetails_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.btn_freedetails_report, "field 'btnReport'", TextView.class);
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner_freedetails, "field 'bannerImg'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_freedetails_tittle, "field 'tvTittle'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_freedetails_city, "field 'tvCity'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_freedetails_type, "field 'tvType'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_freedetails_target, "field 'tvTarget'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_freedetails_remain, "field 'tvRemain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_freedetails_bottom_share, "field 'llBottomShare' and method 'onViewClicked'");
    target.llBottomShare = Utils.castView(view, R.id.ll_freedetails_bottom_share, "field 'llBottomShare'", LinearLayout.class);
    llBottomShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_raise_details, "field 'webView'", WebView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_freedetails_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailsFreeActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are nulled here. The listener views below were saved separately, so
    // they can still be detached afterwards.
    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.imgCollect = null;
    target.llFreedetailsCollect = null;
    target.llFreedetailsShare = null;
    target.btnReport = null;
    target.bannerImg = null;
    target.tvTittle = null;
    target.tvCity = null;
    target.tvType = null;
    target.tvTarget = null;
    target.tvRemain = null;
    target.llBottomShare = null;
    target.webView = null;
    target.llBottom = null;

    // Removing each listener drops its reference to the target, and the saved views are then
    // nulled.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    llFreedetailsCollectView.setOnClickListener(null);
    llFreedetailsCollectView = null;
    llFreedetailsShareView.setOnClickListener(null);
    llFreedetailsShareView = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
    llBottomShareView.setOnClickListener(null);
    llBottomShareView = null;
  }
}
