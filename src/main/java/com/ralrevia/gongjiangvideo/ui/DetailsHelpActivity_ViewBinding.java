/*
 * Connects DetailsHelpActivity's annotated fields and click methods to the views of its layout.
 * The constructor looks up each view by id, casts it to the field's type and stores it on the
 * activity. Four of these views also get click listeners that call back into the activity. unbind
 * reverses this by clearing the activity's fields and the listeners, and it may run only once.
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
import com.youth.banner.Banner;

public class DetailsHelpActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; it is null after unbind.
   */
  private DetailsHelpActivity target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners.
   */
  private View titleLeftOneBtnView;
  private View llhelpdetailsCollectView;
  private View llhelpdetailsShareView;
  private View btnhelpdetailsReportView;

  public DetailsHelpActivity_ViewBinding(DetailsHelpActivity target) {
    // Without an explicit source, views are searched from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DetailsHelpActivity_ViewBinding(final DetailsHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before its reset has run, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button goes to the no-argument overload, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_helpdetails_collect, "field 'llhelpdetailsCollect' and method 'onViewClicked'");
    target.llhelpdetailsCollect = Utils.castView(view, R.id.ll_helpdetails_collect, "field 'llhelpdetailsCollect'", LinearLayout.class);
    llhelpdetailsCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The other three views call the View overload and pass the clicked view, so its id can
        // pick the branch in the activity's switch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_helpdetails_share, "field 'llhelpdetailsShare' and method 'onViewClicked'");
    target.llhelpdetailsShare = Utils.castView(view, R.id.ll_helpdetails_share, "field 'llhelpdetailsShare'", LinearLayout.class);
    llhelpdetailsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_helpdetails_report, "field 'btnhelpdetailsReport' and method 'onViewClicked'");
    target.btnhelpdetailsReport = Utils.castView(view, R.id.btn_helpdetails_report, "field 'btnhelpdetailsReport'", TextView.class);
    btnhelpdetailsReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only found and cast.
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_helpdetails_collect, "field 'imgCollect'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_helpdetails, "field 'banner'", Banner.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_helpdetails_tittle, "field 'tvTittle'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_helpdetails_city, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsHelpActivity target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.llhelpdetailsCollect = null;
    target.llhelpdetailsShare = null;
    target.btnhelpdetailsReport = null;
    target.imgCollect = null;
    target.banner = null;
    target.tvTittle = null;
    target.tvCity = null;

    // Removing the listeners stops a late click from calling into an activity whose fields are
    // already null.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    llhelpdetailsCollectView.setOnClickListener(null);
    llhelpdetailsCollectView = null;
    llhelpdetailsShareView.setOnClickListener(null);
    llhelpdetailsShareView = null;
    btnhelpdetailsReportView.setOnClickListener(null);
    btnhelpdetailsReportView = null;
  }
}
