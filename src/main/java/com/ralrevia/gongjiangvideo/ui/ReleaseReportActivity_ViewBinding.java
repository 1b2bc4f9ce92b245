/*
 * Performs ButterKnife binding for ReleaseReportActivity: it finds each annotated view by id in
 * the given root, stores it in the activity's fields, and routes clicks on the back and release
 * buttons to onViewClicked. unbind reverses all of this and can run only once.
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

public class ReleaseReportActivity_ViewBinding implements Unbinder {
  private ReleaseReportActivity target;

  private View titleLeftOneBtnView;
  private View btnReleaseView;

  /**
   * Uses the window's decor view as the search root, so it only finds the views after
   * setContentView has run.
   */
  public ReleaseReportActivity_ViewBinding(ReleaseReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseReportActivity_ViewBinding(final ReleaseReportActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    // The clickable views are kept here so unbind can remove their listeners later.
    titleLeftOneBtnView = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.editReport = Utils.findRequiredViewAsType(source, R.id.edit_report, "field 'editReport'", EditText.class);
    target.tvTxtnum = Utils.findRequiredViewAsType(source, R.id.tv_report_txtnum, "field 'tvTxtnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_report_release, "field 'btnRelease' and method 'onViewClicked'");
    target.btnRelease = Utils.castView(view, R.id.btn_report_release, "field 'btnRelease'", TextView.class);
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseReportActivity target = this.target;
    // The first unbind nulls target, so calling it a second time throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editReport = null;
    target.tvTxtnum = null;
    target.btnRelease = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
  }
}
