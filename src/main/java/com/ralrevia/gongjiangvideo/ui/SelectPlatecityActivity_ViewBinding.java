/*
 * Connects the select-plate-city activity to its layout. Each bound field is looked up in the
 * given root view and cast to its widget type. The two title-bar views also get click listeners
 * that forward to the activity's onViewClicked. unbind reverses this by nulling the fields and
 * detaching the listeners, and it can succeed only once.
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

public class SelectPlatecityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SelectPlatecityActivity target;

  /**
   * Kept alongside the typed field so that unbind can still remove the listener after the
   * activity's field has been nulled.
   */
  private View titleLeftOneBtnView;
  private View titleRightOneTvView;

  public SelectPlatecityActivity_ViewBinding(SelectPlatecityActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPlatecityActivity_ViewBinding(final SelectPlatecityActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_one_tv, "field 'titleRightOneTv' and method 'onViewClicked'");
    target.titleRightOneTv = Utils.castView(view, R.id.title_right_one_tv, "field 'titleRightOneTv'", TextView.class);
    titleRightOneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_platecity_grid, "field 'gridLayout'", MyGridLayout.class);
    target.mEdittext = Utils.findRequiredViewAsType(source, R.id.edit_select_platecity, "field 'mEdittext'", EditText.class);
    target.tvSelectPlatecity = Utils.findRequiredViewAsType(source, R.id.tv_select_platecity, "field 'tvSelectPlatecity'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPlatecityActivity target = this.target;
    // Guards against unbinding twice: the target is nulled right after this check, so any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.titleRightOneTv = null;
    target.gridLayout = null;
    target.mEdittext = null;
    target.tvSelectPlatecity = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    titleRightOneTvView.setOnClickListener(null);
    titleRightOneTvView = null;
  }
}
