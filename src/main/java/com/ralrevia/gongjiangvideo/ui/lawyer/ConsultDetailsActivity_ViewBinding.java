/*
 * Fills ConsultDetailsActivity's annotated fields with views from its layout and sends clicks on
 * three of those views to onViewClicked. The constructor finds each view by id under a root view
 * and fails with a message naming the field when an id is missing or the view has the wrong type.
 * It keeps the three clickable views so that unbind can later detach their listeners. unbind nulls
 * every field and listener and may run only once.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;

public class ConsultDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings are already cleared.
   */
  private ConsultDetailsActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still reach these views to remove
   * their listeners after it has nulled those fields.
   */
  private View titleLeftOneBtnView;
  private View btnOtherView;
  private View relLawyerView;

  public ConsultDetailsActivity_ViewBinding(ConsultDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultDetailsActivity_ViewBinding(final ConsultDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the field, stored for unbind and
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick. All three
    // listeners forward to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and cast in one call and need no stored reference.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_consultdetails_other, "field 'btnOther' and method 'onViewClicked'");
    target.btnOther = Utils.castView(view, R.id.btn_consultdetails_other, "field 'btnOther'", TextView.class);
    btnOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llResultContainer = Utils.findRequiredViewAsType(source, R.id.ll_result_container, "field 'llResultContainer'", LinearLayout.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_consultdetails_question, "field 'tvQuestion'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_consultdetails_classify, "field 'tvClassify'", TextView.class);
    target.tvSubtime = Utils.findRequiredViewAsType(source, R.id.tv_consultdetails_subtime, "field 'tvSubtime'", TextView.class);
    target.tvBacktime = Utils.findRequiredViewAsType(source, R.id.tv_consultdetails_backtime, "field 'tvBacktime'", TextView.class);
    target.tvBackdetails = Utils.findRequiredViewAsType(source, R.id.tv_consultdetails_backdetails, "field 'tvBackdetails'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_consultdetails_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_consultdetails_name, "field 'tvName'", TextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_consultdetails_years, "field 'tvYears'", TextView.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_consultdetails_office, "field 'tvOffice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_consultdetails_lawyer, "field 'relLawyer' and method 'onViewClicked'");
    target.relLawyer = Utils.castView(view, R.id.rel_consultdetails_lawyer, "field 'relLawyer'", RelativeLayout.class);
    relLawyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultDetailsActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.btnOther = null;
    target.llResultContainer = null;
    target.tvQuestion = null;
    target.tvClassify = null;
    target.tvSubtime = null;
    target.tvBacktime = null;
    target.tvBackdetails = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvYears = null;
    target.tvOffice = null;
    target.relLawyer = null;

    // Each anonymous listener holds the activity, so detaching it means the views no longer keep
    // the activity reachable.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnOtherView.setOnClickListener(null);
    btnOtherView = null;
    relLawyerView.setOnClickListener(null);
    relLawyerView = null;
  }
}
