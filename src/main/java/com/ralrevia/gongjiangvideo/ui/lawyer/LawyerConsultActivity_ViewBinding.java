/*
 * Connects the lawyer-consultation screen's views to LawyerConsultActivity, including a scrolling
 * RollAdvertisLayout and an LRecyclerView list. The back, free, one-to-one and lawyer-list buttons
 * send their clicks to one onViewClicked(View) handler. The title, the rolling layout and the list
 * are only assigned. The clickable views are also kept here so unbind can detach their listeners.
 * unbind nulls everything and throws on a second call.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.RollAdvertisLayout;

public class LawyerConsultActivity_ViewBinding implements Unbinder {
  private LawyerConsultActivity target;

  /**
   * Together with the three fields below, holds the clickable views until unbind removes their
   * listeners.
   */
  private View titleLeftOneBtnView;

  private View btnFreeView;

  private View btnOnetooneView;

  private View btnLawyerlistView;

  public LawyerConsultActivity_ViewBinding(LawyerConsultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawyerConsultActivity_ViewBinding(final LawyerConsultActivity target, View source) {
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
    // The rolling layout is assigned without a listener. A view of another type at this ID makes
    // binding throw.
    target.rollLimit = Utils.findRequiredViewAsType(source, R.id.roll_laywer_limit, "field 'rollLimit'", RollAdvertisLayout.class);
    // The free, one-to-one and lawyer-list buttons all share the handler, so onViewClicked must
    // branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_laywer_free, "field 'btnFree' and method 'onViewClicked'");
    target.btnFree = Utils.castView(view, R.id.btn_laywer_free, "field 'btnFree'", TextView.class);
    btnFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_laywer_onetoone, "field 'btnOnetoone' and method 'onViewClicked'");
    target.btnOnetoone = Utils.castView(view, R.id.btn_laywer_onetoone, "field 'btnOnetoone'", TextView.class);
    btnOnetooneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Note the ID prefix here is btn_lawyer_ rather than the btn_laywer_ used just above. The IDs
    // must match the layout exactly, or the lookup throws.
    view = Utils.findRequiredView(source, R.id.btn_lawyer_lawyerlist, "field 'btnLawyerlist' and method 'onViewClicked'");
    target.btnLawyerlist = Utils.castView(view, R.id.btn_lawyer_lawyerlist, "field 'btnLawyerlist'", TextView.class);
    btnLawyerlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list view is bound last and gets no listener here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_laywer_recomd, "field 'mRecyclerView'", LRecyclerView.class);
  }

  /**
   * Nulls target first so a repeated call throws. Then it clears all seven activity fields and the
   * four stored views.
   */
  @Override
  public void unbind() {
    LawyerConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.rollLimit = null;
    target.btnFree = null;
    target.btnOnetoone = null;
    target.btnLawyerlist = null;
    target.mRecyclerView = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the activity.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnFreeView.setOnClickListener(null);
    btnFreeView = null;
    btnOnetooneView.setOnClickListener(null);
    btnOnetooneView = null;
    btnLawyerlistView.setOnClickListener(null);
    btnLawyerlistView = null;
  }
}
