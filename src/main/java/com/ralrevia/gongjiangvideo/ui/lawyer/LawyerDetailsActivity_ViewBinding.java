/*
 * Connects LawyerDetailsActivity's fields to the views in its layout and routes clicks on three of
 * them to onViewClicked. The constructor looks up each id under the given root and fails through
 * Utils when a required view is missing or has the wrong type. It keeps the three clickable views
 * so unbind can detach their listeners later. unbind nulls every field on the activity, then
 * removes the listeners, and it can succeed only once.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;

public class LawyerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private LawyerDetailsActivity target;

  /**
   * These three references are held only so unbind can remove the click listeners set on them.
   */
  private View titleLeftOneBtnView;
  private View btnAllevaluateView;
  private View btnConsultnowView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity content.
   */
  public LawyerDetailsActivity_ViewBinding(LawyerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawyerDetailsActivity_ViewBinding(final LawyerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is absent or the cast fails.
    // It names both the field and the method that depend on this view.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset from the previous
    // click has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_lawyerdetails_head, "field 'imgHead'", CircleImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_lawyerdetails, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_lawyerdetails_allevaluate, "field 'btnAllevaluate' and method 'onViewClicked'");
    target.btnAllevaluate = Utils.castView(view, R.id.btn_lawyerdetails_allevaluate, "field 'btnAllevaluate'", TextView.class);
    btnAllevaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lawyerdetails_consultnow, "field 'btnConsultnow' and method 'onViewClicked'");
    target.btnConsultnow = Utils.castView(view, R.id.btn_lawyerdetails_consultnow, "field 'btnConsultnow'", TextView.class);
    btnConsultnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_lawyerdetails_name, "field 'tvName'", TextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_lawyerdetails_years, "field 'tvYears'", TextView.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_lawyerdetails_office, "field 'tvOffice'", TextView.class);
    target.tvTotaleval = Utils.findRequiredViewAsType(source, R.id.tv_lawyerdetails_totaleval, "field 'tvTotaleval'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_lawyerdetails_desc, "field 'tvDesc'", TextView.class);
    target.imgPjHead = Utils.findRequiredViewAsType(source, R.id.img_lawyerdetails_pj_head, "field 'imgPjHead'", CircleImageView.class);
    target.tvPjNick = Utils.findRequiredViewAsType(source, R.id.tv_lawyerdetails_pj_nick, "field 'tvPjNick'", TextView.class);
    target.tvPjTime = Utils.findRequiredViewAsType(source, R.id.tv_lawyerdetails_pj_time, "field 'tvPjTime'", TextView.class);
    target.llPjContainer = Utils.findRequiredViewAsType(source, R.id.ll_lawyerdetails_pj_container, "field 'llPjContainer'", LinearLayout.class);
    target.tvPjContent = Utils.findRequiredViewAsType(source, R.id.tv_lawyerdetails_pj_content, "field 'tvPjContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LawyerDetailsActivity target = this.target;
    // Clearing target before any other work makes a second unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to the views after unbinding.
    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.imgHead = null;
    target.mRecyclerView = null;
    target.btnAllevaluate = null;
    target.btnConsultnow = null;
    target.tvName = null;
    target.tvYears = null;
    target.tvOffice = null;
    target.tvTotaleval = null;
    target.tvDesc = null;
    target.imgPjHead = null;
    target.tvPjNick = null;
    target.tvPjTime = null;
    target.llPjContainer = null;
    target.tvPjContent = null;

    // The listeners are anonymous classes that capture target, so they are removed from the cached
    // views and the views are then dropped.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnAllevaluateView.setOnClickListener(null);
    btnAllevaluateView = null;
    btnConsultnowView.setOnClickListener(null);
    btnConsultnowView = null;
  }
}
