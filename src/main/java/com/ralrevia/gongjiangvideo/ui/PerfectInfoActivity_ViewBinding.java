/*
 * Binds the views of a PerfectInfoActivity layout into that activity's fields and sends their
 * clicks back to it. Either constructor looks up each view by resource id under a source view,
 * which is the window's decor view by default, and assigns it to the matching activity field. For
 * seventeen of those views it also installs a debounced listener that calls target.onViewClicked,
 * so that one method has to tell clicks apart by the view it receives. The clickable views are
 * also kept in this binder's private fields. unbind may run only once; it nulls every activity
 * field and then uses those private copies to remove the listeners.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;

/**
 * 完善信息
 */
public class PerfectInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private PerfectInfoActivity target;

  /**
   * This field and the other private View fields below keep only the views that got a click
   * listener, so unbind can still reach them after the activity's fields have been nulled.
   */
  private View titleLeftOneBtnView;

  private View llPlatecityView;

  private View llSortcarView;

  private View llCarbrandView;

  private View llPailiangView;

  private View llCaryearView;

  private View imgIdcardView;

  private View imgXingchecardView;

  private View btnJoinRaiseView;

  private View viewJiaoqiangNoView;

  private View viewJiaoqiangYesView;

  private View viewShangyeNoView;

  private View viewShangyeYesView;

  private View imgAgreeView;

  private View imgIdcardFanView;

  private View imgXingchecardFanView;

  private View tvPerfectAgreeView;

  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    // Binds against the decor view, so the activity must already have called setContentView;
    // otherwise the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view goes through either findRequiredView followed by castView (when it also gets a
   * listener) or findRequiredViewAsType (when it is only assigned). In both cases ButterKnife
   * throws, using the quoted description in its message, if the id is missing under source or the
   * view is not of the expected class.
   */
  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, so a missing view is reported
    // with the reason it was needed.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops any further click until the current one has
    // been handled and reset on the main looper, so a double tap calls onViewClicked once. The
    // anonymous class captures target, which is why unbind has to clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title text and the tv* labels that follow are only looked up and cast; they get no
    // listener and no private copy.
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.tvPlatecity = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_platecity, "field 'tvPlatecity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_perfectinfo_platecity, "field 'llPlatecity' and method 'onViewClicked'");
    target.llPlatecity = Utils.castView(view, R.id.ll_perfectinfo_platecity, "field 'llPlatecity'", LinearLayout.class);
    llPlatecityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each remaining row follows the same pattern: its TextView is bound for display, and the
    // LinearLayout around it takes the click.
    target.tvSortcar = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_sortcar, "field 'tvSortcar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_perfectinfo_sortcar, "field 'llSortcar' and method 'onViewClicked'");
    target.llSortcar = Utils.castView(view, R.id.ll_perfectinfo_sortcar, "field 'llSortcar'", LinearLayout.class);
    llSortcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCarbrand = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_carbrand, "field 'tvCarbrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_perfectinfo_carbrand, "field 'llCarbrand' and method 'onViewClicked'");
    target.llCarbrand = Utils.castView(view, R.id.ll_perfectinfo_carbrand, "field 'llCarbrand'", LinearLayout.class);
    llCarbrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPailiang = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_pailiang, "field 'tvPailiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_perfectinfo_pailiang, "field 'llPailiang' and method 'onViewClicked'");
    target.llPailiang = Utils.castView(view, R.id.ll_perfectinfo_pailiang, "field 'llPailiang'", LinearLayout.class);
    llPailiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCaryear = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_caryear, "field 'tvCaryear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_perfectinfo_caryear, "field 'llCaryear' and method 'onViewClicked'");
    target.llCaryear = Utils.castView(view, R.id.ll_perfectinfo_caryear, "field 'llCaryear'", LinearLayout.class);
    llCaryearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These image slots are cast to the custom RoundImageView, so the layout must declare that
    // class for these ids, or castView throws.
    view = Utils.findRequiredView(source, R.id.img_perfect_idcard, "field 'imgIdcard' and method 'onViewClicked'");
    target.imgIdcard = Utils.castView(view, R.id.img_perfect_idcard, "field 'imgIdcard'", RoundImageView.class);
    imgIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_perfect_xingchecard, "field 'imgXingchecard' and method 'onViewClicked'");
    target.imgXingchecard = Utils.castView(view, R.id.img_perfect_xingchecard, "field 'imgXingchecard'", RoundImageView.class);
    imgXingchecardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Although its name suggests a button, this view is bound as a TextView, and its clicks go to
    // the same onViewClicked as every other clickable view.
    view = Utils.findRequiredView(source, R.id.btn_join_raise, "field 'btnJoinRaise' and method 'onViewClicked'");
    target.btnJoinRaise = Utils.castView(view, R.id.btn_join_raise, "field 'btnJoinRaise'", TextView.class);
    btnJoinRaiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each yes/no choice is split into two parts: an ImageView that only shows the state and a
    // separate clickable view.
    target.imgJiaoqiangNo = Utils.findRequiredViewAsType(source, R.id.img_perfect_jiaoqiang_no, "field 'imgJiaoqiangNo'", ImageView.class);
    // The clickable part of each choice is stored as a plain View with no cast, so any view type
    // in the layout is accepted for these ids.
    view = Utils.findRequiredView(source, R.id.view_perfect_jiaoqiang_no, "field 'viewJiaoqiangNo' and method 'onViewClicked'");
    target.viewJiaoqiangNo = view;
    viewJiaoqiangNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgJiaoqiangYes = Utils.findRequiredViewAsType(source, R.id.img_perfect_jiaoqiang_yes, "field 'imgJiaoqiangYes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_perfect_jiaoqiang_yes, "field 'viewJiaoqiangYes' and method 'onViewClicked'");
    target.viewJiaoqiangYes = view;
    viewJiaoqiangYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgShangyeNo = Utils.findRequiredViewAsType(source, R.id.img_perfect_shangye_no, "field 'imgShangyeNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_perfect_shangye_no, "field 'viewShangyeNo' and method 'onViewClicked'");
    target.viewShangyeNo = view;
    viewShangyeNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgShangyeYes = Utils.findRequiredViewAsType(source, R.id.img_perfect_shangye_yes, "field 'imgShangyeYes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_perfect_shangye_yes, "field 'viewShangyeYes' and method 'onViewClicked'");
    target.viewShangyeYes = view;
    viewShangyeYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The agree image and the agree text at the end are both clickable, and both call
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_perfect_agree, "field 'imgAgree' and method 'onViewClicked'");
    target.imgAgree = Utils.castView(view, R.id.img_perfect_agree, "field 'imgAgree'", ImageView.class);
    imgAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two *Fan image slots pair with the idcard and xingchecard slots above, and they are
    // bound the same way.
    view = Utils.findRequiredView(source, R.id.img_perfect_idcard_fan, "field 'imgIdcardFan' and method 'onViewClicked'");
    target.imgIdcardFan = Utils.castView(view, R.id.img_perfect_idcard_fan, "field 'imgIdcardFan'", RoundImageView.class);
    imgIdcardFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_perfect_xingchecard_fan, "field 'imgXingchecardFan' and method 'onViewClicked'");
    target.imgXingchecardFan = Utils.castView(view, R.id.img_perfect_xingchecard_fan, "field 'imgXingchecardFan'", RoundImageView.class);
    imgXingchecardFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_agree, "field 'tvPerfectAgree' and method 'onViewClicked'");
    target.tvPerfectAgree = Utils.castView(view, R.id.tv_perfect_agree, "field 'tvPerfectAgree'", TextView.class);
    tvPerfectAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local first so that the activity's fields can still be cleared
    // after this.target has been set to null.
    PerfectInfoActivity target = this.target;
    // A second call throws instead of doing nothing, because all the private View fields below are
    // already null and would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 27 activity fields, including the display-only ones, so the activity no longer
    // holds views from a torn-down layout.
    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.tvPlatecity = null;
    target.llPlatecity = null;
    target.tvSortcar = null;
    target.llSortcar = null;
    target.tvCarbrand = null;
    target.llCarbrand = null;
    target.tvPailiang = null;
    target.llPailiang = null;
    target.tvCaryear = null;
    target.llCaryear = null;
    target.imgIdcard = null;
    target.imgXingchecard = null;
    target.btnJoinRaise = null;
    target.imgJiaoqiangNo = null;
    target.viewJiaoqiangNo = null;
    target.imgJiaoqiangYes = null;
    target.viewJiaoqiangYes = null;
    target.imgShangyeNo = null;
    target.viewShangyeNo = null;
    target.imgShangyeYes = null;
    target.viewShangyeYes = null;
    target.imgAgree = null;
    target.imgIdcardFan = null;
    target.imgXingchecardFan = null;
    target.tvPerfectAgree = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which captured the
    // activity, so the views no longer reference it once these fields are nulled too.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    llPlatecityView.setOnClickListener(null);
    llPlatecityView = null;
    llSortcarView.setOnClickListener(null);
    llSortcarView = null;
    llCarbrandView.setOnClickListener(null);
    llCarbrandView = null;
    llPailiangView.setOnClickListener(null);
    llPailiangView = null;
    llCaryearView.setOnClickListener(null);
    llCaryearView = null;
    imgIdcardView.setOnClickListener(null);
    imgIdcardView = null;
    imgXingchecardView.setOnClickListener(null);
    imgXingchecardView = null;
    btnJoinRaiseView.setOnClickListener(null);
    btnJoinRaiseView = null;
    viewJiaoqiangNoView.setOnClickListener(null);
    viewJiaoqiangNoView = null;
    viewJiaoqiangYesView.setOnClickListener(null);
    viewJiaoqiangYesView = null;
    viewShangyeNoView.setOnClickListener(null);
    viewShangyeNoView = null;
    viewShangyeYesView.setOnClickListener(null);
    viewShangyeYesView = null;
    imgAgreeView.setOnClickListener(null);
    imgAgreeView = null;
    imgIdcardFanView.setOnClickListener(null);
    imgIdcardFanView = null;
    imgXingchecardFanView.setOnClickListener(null);
    imgXingchecardFanView = null;
    tvPerfectAgreeView.setOnClickListener(null);
    tvPerfectAgreeView = null;
  }
}
