/*
 * Links LaunchFreedomActivity's annotated fields and its click handler to the views of its layout,
 * and undoes that link on unbind. The constructor looks up each id in the source view and assigns
 * twelve fields. For six of those views it also attaches a debounced click listener that forwards
 * to onViewClicked, and it keeps those six views so unbind can detach their listeners. unbind
 * works once: it nulls the activity's view fields and this binder's own references, and a second
 * call throws.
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

public class LaunchFreedomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LaunchFreedomActivity target;

  /**
   * Kept only so unbind can clear its click listener; the same holds for the five view fields that
   * follow.
   */
  private View titleLeftOneBtnView;

  private View tvCityView;

  private View tvClassifyView;

  private View imgXieyiView;

  private View btnXieyiView;

  private View btnCommitView;

  public LaunchFreedomActivity_ViewBinding(LaunchFreedomActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public LaunchFreedomActivity_ViewBinding(final LaunchFreedomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once when the id is missing from the layout, and its message names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are enabled again on the
    // main thread, which guards handlers such as commit against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handling are found and cast in one call.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.editTittle = Utils.findRequiredViewAsType(source, R.id.edit_launchfree_tittle, "field 'editTittle'", EditText.class);
    target.editTargetmoney = Utils.findRequiredViewAsType(source, R.id.edit_launchfree_targetmoney, "field 'editTargetmoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_launchfree_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_launchfree_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_launchfree_classify, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = Utils.castView(view, R.id.tv_launchfree_classify, "field 'tvClassify'", TextView.class);
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editDescribe = Utils.findRequiredViewAsType(source, R.id.edit_launchfree_describe, "field 'editDescribe'", EditText.class);
    target.gridFree = Utils.findRequiredViewAsType(source, R.id.grid_launchfree, "field 'gridFree'", MyGridLayout.class);
    view = Utils.findRequiredView(source, R.id.img_launchfree_xieyi, "field 'imgXieyi' and method 'onViewClicked'");
    target.imgXieyi = Utils.castView(view, R.id.img_launchfree_xieyi, "field 'imgXieyi'", ImageView.class);
    imgXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_launchfree_xieyi, "field 'btnXieyi' and method 'onViewClicked'");
    target.btnXieyi = Utils.castView(view, R.id.btn_launchfree_xieyi, "field 'btnXieyi'", TextView.class);
    btnXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_launchfree_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_launchfree_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridProve = Utils.findRequiredViewAsType(source, R.id.grid_launchfree_prove, "field 'gridProve'", MyGridLayout.class);
  }

  @Override
  public void unbind() {
    LaunchFreedomActivity target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editTittle = null;
    target.editTargetmoney = null;
    target.tvCity = null;
    target.tvClassify = null;
    target.editDescribe = null;
    target.gridFree = null;
    target.imgXieyi = null;
    target.btnXieyi = null;
    target.btnCommit = null;
    target.gridProve = null;

    // Detaching the listeners releases the anonymous classes that capture the activity, so the
    // views stop referring to it.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    imgXieyiView.setOnClickListener(null);
    imgXieyiView = null;
    btnXieyiView.setOnClickListener(null);
    btnXieyiView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
