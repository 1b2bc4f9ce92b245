/*
 * Binds the launch-help screen's title back button, title text, btnHuzhu, btnFreedom and the
 * imgLaunchelpTop image into the activity's fields. All four clickable views send their clicks to
 * the one onViewClicked(View), which must branch on the clicked view's id. Each lookup is required
 * and type-checked, so a layout change that drops or retypes one of these ids makes construction
 * throw. unbind nulls the fields and listeners once, and a second call throws.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class LaunchHelpActivity_ViewBinding implements Unbinder {
  private LaunchHelpActivity target;

  /**
   * There is one stored view per click binding, four in all, and each one is needed only so unbind
   * can detach its listener.
   */
  private View titleLeftOneBtnView;

  private View btnHuzhuView;

  private View btnFreedomView;

  private View imgLaunchelpTopView;

  public LaunchHelpActivity_ViewBinding(LaunchHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchHelpActivity_ViewBinding(final LaunchHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The middle title is bound as a field only, so clicks on it are not routed.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_launch_huzhu, "field 'btnHuzhu' and method 'onViewClicked'");
    target.btnHuzhu = Utils.castView(view, R.id.btn_launch_huzhu, "field 'btnHuzhu'", TextView.class);
    btnHuzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as btnHuzhu: it is looked up once, cast to TextView, kept for unbind and routed
    // to the shared handler.
    view = Utils.findRequiredView(source, R.id.btn_launch_freedom, "field 'btnFreedom' and method 'onViewClicked'");
    target.btnFreedom = Utils.castView(view, R.id.btn_launch_freedom, "field 'btnFreedom'", TextView.class);
    btnFreedomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The top image is clickable too, so the shared handler receives clicks from an ImageView as
    // well as from TextViews.
    view = Utils.findRequiredView(source, R.id.img_launchelp_top, "field 'imgLaunchelpTop' and method 'onViewClicked'");
    target.imgLaunchelpTop = Utils.castView(view, R.id.img_launchelp_top, "field 'imgLaunchelpTop'", ImageView.class);
    imgLaunchelpTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchHelpActivity target = this.target;
    // A second call finds target already null and throws instead of touching fields that have been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.btnHuzhu = null;
    target.btnFreedom = null;
    target.imgLaunchelpTop = null;

    // These four stored views are non-null here, because the constructor either assigned all of
    // them or threw before the binding existed.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnHuzhuView.setOnClickListener(null);
    btnHuzhuView = null;
    btnFreedomView.setOnClickListener(null);
    btnFreedomView = null;
    imgLaunchelpTopView.setOnClickListener(null);
    imgLaunchelpTopView = null;
  }
}
