/*
 * Connects LaunchHuzhuActivity's annotated fields to views found under a root view and routes
 * clicks on the back button, city text and commit button to its onViewClicked. It keeps references
 * to those three clickable views so unbind can detach their listeners later. unbind then clears
 * every field it set on the activity.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;

public class LaunchHuzhuActivity_ViewBinding implements Unbinder {
  private LaunchHuzhuActivity target;

  private View titleLeftOneBtnView;
  private View btnCityView;
  private View btnCommitView;

  public LaunchHuzhuActivity_ViewBinding(LaunchHuzhuActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // onCreate calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  public LaunchHuzhuActivity_ViewBinding(final LaunchHuzhuActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // The debouncing listener filters repeated clicks arriving in quick succession before
    // forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.editTittle = Utils.findRequiredViewAsType(source, R.id.edit_launchhuzhu_tittle, "field 'editTittle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_launchhuzhu_city, "field 'btnCity' and method 'onViewClicked'");
    target.btnCity = Utils.castView(view, R.id.tv_launchhuzhu_city, "field 'btnCity'", TextView.class);
    btnCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editDescribe = Utils.findRequiredViewAsType(source, R.id.edit_launchhuzhu_describe, "field 'editDescribe'", EditText.class);
    target.gridHuzhu = Utils.findRequiredViewAsType(source, R.id.grid_launchhuzhu, "field 'gridHuzhu'", MyGridLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_launchhuzhu_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_launchhuzhu_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchHuzhuActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editTittle = null;
    target.btnCity = null;
    target.editDescribe = null;
    target.gridHuzhu = null;
    target.btnCommit = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity after unbinding.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnCityView.setOnClickListener(null);
    btnCityView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
