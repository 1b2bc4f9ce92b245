/*
 * Connects LawyerYuyueDetailsActivity to its layout. The constructor looks up each annotated view
 * in a source view, stores it in the activity's field and wires the two clickable views to
 * onViewClicked. unbind reverses all of this. The single-argument constructor uses the window's
 * decor view as the source. The two View fields keep the clickable views so unbind can still
 * detach their listeners after the activity's fields have been nulled.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;

public class LawyerYuyueDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  private LawyerYuyueDetailsActivity target;

  private View titleLeftOneBtnView;
  private View btnReleaseView;

  public LawyerYuyueDetailsActivity_ViewBinding(LawyerYuyueDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawyerYuyueDetailsActivity_ViewBinding(final LawyerYuyueDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the id is not in
    // the source, so a layout missing this id stops here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    // castView also checks that the found view really is an ImageView before it is stored.
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // DebouncingOnClickListener ignores a click that comes before its posted re-enable has run, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and type-checked in a single call.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_alreadybook_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_alreadybook_name, "field 'tvName'", TextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_alreadybook_years, "field 'tvYears'", TextView.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_alreadybook_office, "field 'tvOffice'", TextView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_alreadybook_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_alreadybook_cost, "field 'tvCost'", TextView.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_alreadybook_ordertime, "field 'tvOrdertime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_alreadybook_desc, "field 'tvDesc'", TextView.class);
    target.editPingjia = Utils.findRequiredViewAsType(source, R.id.edit_alreadybook_pingjia, "field 'editPingjia'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_alreadybook_release, "field 'btnRelease' and method 'onViewClicked'");
    target.btnRelease = Utils.castView(view, R.id.btn_alreadybook_release, "field 'btnRelease'", TextView.class);
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LawyerYuyueDetailsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvYears = null;
    target.tvOffice = null;
    target.tvOrdernum = null;
    target.tvCost = null;
    target.tvOrdertime = null;
    target.tvDesc = null;
    target.editPingjia = null;
    target.btnRelease = null;

    // Removing the listeners drops their references to the activity before the saved views are
    // released.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
  }
}
