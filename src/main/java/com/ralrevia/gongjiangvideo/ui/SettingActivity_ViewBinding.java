/*
 * Connects the settings screen's views to SettingActivity's fields. The back button and the five
 * setting rows all send their clicks to one onViewClicked(View) handler. The constructor assigns
 * each view in a fixed order and keeps a separate reference to each clickable view. unbind uses
 * those references to remove the listeners after it nulls the activity's fields. The title and the
 * cache-size text are only assigned.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null as "already cleared".
   */
  private SettingActivity target;

  private View titleLeftOneBtnView;

  private View relAccountmanageView;

  private View relAboutusView;

  private View relClearcacheView;

  private View relUpdateView;

  private View relYinsishengmingView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its ID is missing or the view has the wrong type. Views bound
   * before the failure remain assigned.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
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
    // Every row listener calls the same handler, so onViewClicked must branch on the clicked view,
    // for example on the rel_setting_clearcache row.
    view = Utils.findRequiredView(source, R.id.rel_setting_accountmanage, "field 'relAccountmanage' and method 'onViewClicked'");
    target.relAccountmanage = Utils.castView(view, R.id.rel_setting_accountmanage, "field 'relAccountmanage'", RelativeLayout.class);
    relAccountmanageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_setting_aboutus, "field 'relAboutus' and method 'onViewClicked'");
    target.relAboutus = Utils.castView(view, R.id.rel_setting_aboutus, "field 'relAboutus'", RelativeLayout.class);
    relAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_setting_clearcache, "field 'relClearcache' and method 'onViewClicked'");
    target.relClearcache = Utils.castView(view, R.id.rel_setting_clearcache, "field 'relClearcache'", RelativeLayout.class);
    relClearcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cache-size label gets no listener. Whatever text it shows is set by the activity.
    target.tvCachesize = Utils.findRequiredViewAsType(source, R.id.tv_setting_cachesize, "field 'tvCachesize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_setting_update, "field 'relUpdate' and method 'onViewClicked'");
    target.relUpdate = Utils.castView(view, R.id.rel_setting_update, "field 'relUpdate'", RelativeLayout.class);
    relUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last. A missing ID here fails only after all the other rows are wired.
    view = Utils.findRequiredView(source, R.id.rel_yinsishengming, "field 'relYinsishengming' and method 'onViewClicked'");
    target.relYinsishengming = Utils.castView(view, R.id.rel_yinsishengming, "field 'relYinsishengming'", RelativeLayout.class);
    relYinsishengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the first call succeeds; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The null check relies on the assignment just below it, which makes repeated calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.relAccountmanage = null;
    target.relAboutus = null;
    target.relClearcache = null;
    target.tvCachesize = null;
    target.relUpdate = null;
    target.relYinsishengming = null;

    // Clearing the listeners releases the anonymous listeners, which hold the activity through the
    // captured target.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    relAccountmanageView.setOnClickListener(null);
    relAccountmanageView = null;
    relAboutusView.setOnClickListener(null);
    relAboutusView = null;
    relClearcacheView.setOnClickListener(null);
    relClearcacheView = null;
    relUpdateView.setOnClickListener(null);
    relUpdateView = null;
    relYinsishengmingView.setOnClickListener(null);
    relYinsishengmingView = null;
  }
}
