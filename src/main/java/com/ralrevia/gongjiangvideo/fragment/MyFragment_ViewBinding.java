/*
 * ButterKnife binding for MyFragment's profile screen. The constructor finds each required view in
 * the source layout and stores 21 of them, cast, in fragment fields. It also attaches a debounced
 * click listener to 22 views, each calling target.onViewClicked. Fourteen views are both stored
 * and clickable, seven are stored for display only, and eight are clickable with no field. unbind,
 * allowed once, nulls the 21 fields and then removes the 22 listeners through the references kept
 * here.
 */
package com.ralrevia.gongjiangvideo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here marks the bindings as already released.
   */
  private MyFragment target;

  /**
   * Each View field here exists only for unbind, so listeners can be removed even from the eight
   * views the fragment has no field for.
   */
  private View tvReloginView;

  private View consMySettingView;

  private View llMyKefuView;

  private View consMyCenterhelpView;

  private View consPlayRecordView;

  private View consMyFeedbackView;

  private View consMyCollectView;

  private View consMyraiseView;

  private View tvSaomaView;

  private View consMyLijisaomaView;

  private View llMyLovevalueView;

  private View consMyRechargeView;

  private View consMyAccountView;

  private View imgMyHeadView;

  private View llMyCollectionView;

  private View relNickphoneView;

  /**
   * These six, together with consPlayRecordView and consMyLijisaomaView, hold the click-only views
   * that have no matching field on MyFragment.
   */
  private View consMyRecommendView;
  private View consMyLawyerView;
  private View consMyRaiselistView;
  private View consMyCrowdlistView;
  private View consMyReportView;
  private View consMyBrowseView;

  /**
   * If any required view is missing or has the wrong type, the constructor throws partway.
   * Listeners attached before that point stay on their views, and the caller gets no Unbinder.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, if the id is
    // absent. castView throws if the view is not of the given class. Changing a widget type in the
    // layout therefore means changing it here and in MyFragment.
    view = Utils.findRequiredView(source, R.id.img_my_head, "field 'imgMyHead' and method 'onViewClicked'");
    target.imgMyHead = Utils.castView(view, R.id.img_my_head, "field 'imgMyHead'", CircleImageView.class);
    imgMyHeadView = view;
    // Every listener here is a DebouncingOnClickListener, which drops rapid repeat taps before
    // doClick runs, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed so that one onViewClicked can branch on its id; every bound
        // view except tvRelogin works this way.
        target.onViewClicked(clicked);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast together.
    // They get no listener and no entry among the View fields.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_my_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_my_nickphone, "field 'relNickphone' and method 'onViewClicked'");
    target.relNickphone = Utils.castView(view, R.id.rel_my_nickphone, "field 'relNickphone'", RelativeLayout.class);
    relNickphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_lovevalue, "field 'llMyLovevalue' and method 'onViewClicked'");
    target.llMyLovevalue = Utils.castView(view, R.id.ll_my_lovevalue, "field 'llMyLovevalue'", LinearLayout.class);
    llMyLovevalueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "field 'llMyCollection' and method 'onViewClicked'");
    target.llMyCollection = Utils.castView(view, R.id.ll_my_collection, "field 'llMyCollection'", LinearLayout.class);
    llMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // viewMyTop is stored as a plain View, so no cast is needed.
    target.viewMyTop = Utils.findRequiredView(source, R.id.view_my_top, "field 'viewMyTop'");
    target.tvMyloveNum = Utils.findRequiredViewAsType(source, R.id.tv_mylove_num, "field 'tvMyloveNum'", TextView.class);
    // tvAttenteNum is bound to tv_myattente_num. The field and id spell differently, so trace this
    // view in the layout by its id.
    target.tvAttenteNum = Utils.findRequiredViewAsType(source, R.id.tv_myattente_num, "field 'tvAttenteNum'", TextView.class);
    target.tvRaisenum = Utils.findRequiredViewAsType(source, R.id.tv_my_raisenum, "field 'tvRaisenum'", TextView.class);
    target.tvCollectnum = Utils.findRequiredViewAsType(source, R.id.tv_my_collectnum, "field 'tvCollectnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_relogin, "field 'tvRelogin' and method 'onViewClicked'");
    target.tvRelogin = Utils.castView(view, R.id.tv_my_relogin, "field 'tvRelogin'", TextView.class);
    tvReloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike every other handler here, this one calls the no-argument onViewClicked overload,
        // so the clicked view is not passed; MyFragment has to provide both overloads.
        target.onViewClicked();
      }
    });
    // Lookups are independent of one another; the order of these blocks only decides which missing
    // id is reported first.
    view = Utils.findRequiredView(source, R.id.cons_my_setting, "field 'consMySetting' and method 'onViewClicked'");
    target.consMySetting = Utils.castView(view, R.id.cons_my_setting, "field 'consMySetting'", ConstraintLayout.class);
    consMySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id text_saoma does not follow the field name tvSaoma. The description string still names
    // the field, so an error message points to tvSaoma.
    view = Utils.findRequiredView(source, R.id.text_saoma, "field 'tvSaoma' and method 'onViewClicked'");
    target.tvSaoma = Utils.castView(view, R.id.text_saoma, "field 'tvSaoma'", TextView.class);
    tvSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_my_centerhelp, "field 'consMyCenterhelp' and method 'onViewClicked'");
    target.consMyCenterhelp = Utils.castView(view, R.id.cons_my_centerhelp, "field 'consMyCenterhelp'", ConstraintLayout.class);
    consMyCenterhelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_my_feedback, "field 'consMyFeedback' and method 'onViewClicked'");
    target.consMyFeedback = Utils.castView(view, R.id.cons_my_feedback, "field 'consMyFeedback'", ConstraintLayout.class);
    consMyFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Ids are matched exactly, so the layout must spell cons_my_myAccount with this same mixed
    // case.
    view = Utils.findRequiredView(source, R.id.cons_my_myAccount, "field 'consMyAccount' and method 'onViewClicked'");
    target.consMyAccount = Utils.castView(view, R.id.cons_my_myAccount, "field 'consMyAccount'", ConstraintLayout.class);
    consMyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_my_recharge, "field 'consMyRecharge' and method 'onViewClicked'");
    target.consMyRecharge = Utils.castView(view, R.id.cons_my_recharge, "field 'consMyRecharge'", ConstraintLayout.class);
    consMyRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_my_collect, "field 'consMyCollect' and method 'onViewClicked'");
    target.consMyCollect = Utils.castView(view, R.id.cons_my_collect, "field 'consMyCollect'", ConstraintLayout.class);
    consMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_my_myraise, "field 'consMyraise' and method 'onViewClicked'");
    target.consMyraise = Utils.castView(view, R.id.cons_my_myraise, "field 'consMyraise'", ConstraintLayout.class);
    consMyraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llMyKefu is bound as a LinearLayout among ConstraintLayout rows, so its field type differs
    // from the blocks around it.
    view = Utils.findRequiredView(source, R.id.ll_my_kefu, "field 'llMyKefu' and method 'onViewClicked'");
    target.llMyKefu = Utils.castView(view, R.id.ll_my_kefu, "field 'llMyKefu'", LinearLayout.class);
    llMyKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on views are bound only for clicks. The description names just the method, and the
    // view is kept only in this binding.
    view = Utils.findRequiredView(source, R.id.cons_play_record, "method 'onViewClicked'");
    consPlayRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // cons_my_lijisaoma is click-only, while tvSaoma above is both stored and clickable; both
    // reach onViewClicked with their own ids.
    view = Utils.findRequiredView(source, R.id.cons_my_lijisaoma, "method 'onViewClicked'");
    consMyLijisaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The six remaining click-only rows follow the same pattern, and MyFragment can tell them
    // apart only by id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.cons_my_recommend, "method 'onViewClicked'");
    consMyRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_my_lawyer, "method 'onViewClicked'");
    consMyLawyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_my_raiselist, "method 'onViewClicked'");
    consMyRaiselistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_my_crowdlist, "method 'onViewClicked'");
    consMyCrowdlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_my_report, "method 'onViewClicked'");
    consMyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_my_browse, "method 'onViewClicked'");
    consMyBrowseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before anything else. A second
    // call therefore throws on the check below instead of running the clearing again.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fragment fields are null, so MyFragment must not use them until a new
    // binding is made.
    target.imgMyHead = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.relNickphone = null;
    target.llMyLovevalue = null;
    target.llMyCollection = null;
    target.viewMyTop = null;
    target.tvMyloveNum = null;
    target.tvAttenteNum = null;
    target.tvRaisenum = null;
    target.tvCollectnum = null;
    target.tvRelogin = null;
    target.consMySetting = null;
    target.tvSaoma = null;
    target.consMyCenterhelp = null;
    target.consMyFeedback = null;
    target.consMyAccount = null;
    target.consMyRecharge = null;
    target.consMyCollect = null;
    target.consMyraise = null;
    target.llMyKefu = null;

    // Listener removal uses the binding's own references, covering all 22 clickable views,
    // including the eight with no fragment field; the order of removal does not matter.
    tvReloginView.setOnClickListener(null);
    tvReloginView = null;
    consMySettingView.setOnClickListener(null);
    consMySettingView = null;
    llMyKefuView.setOnClickListener(null);
    llMyKefuView = null;
    consMyCenterhelpView.setOnClickListener(null);
    consMyCenterhelpView = null;
    consPlayRecordView.setOnClickListener(null);
    consPlayRecordView = null;
    consMyFeedbackView.setOnClickListener(null);
    consMyFeedbackView = null;
    consMyCollectView.setOnClickListener(null);
    consMyCollectView = null;
    consMyraiseView.setOnClickListener(null);
    consMyraiseView = null;
    tvSaomaView.setOnClickListener(null);
    tvSaomaView = null;
    consMyLijisaomaView.setOnClickListener(null);
    consMyLijisaomaView = null;
    llMyLovevalueView.setOnClickListener(null);
    llMyLovevalueView = null;
    consMyRechargeView.setOnClickListener(null);
    consMyRechargeView = null;
    consMyAccountView.setOnClickListener(null);
    consMyAccountView = null;
    imgMyHeadView.setOnClickListener(null);
    imgMyHeadView = null;
    llMyCollectionView.setOnClickListener(null);
    llMyCollectionView = null;
    relNickphoneView.setOnClickListener(null);
    relNickphoneView = null;
    // The click-only rows bound last are released here, in the same order they were bound.
    consMyRecommendView.setOnClickListener(null);
    consMyRecommendView = null;
    consMyLawyerView.setOnClickListener(null);
    consMyLawyerView = null;
    consMyRaiselistView.setOnClickListener(null);
    consMyRaiselistView = null;
    consMyCrowdlistView.setOnClickListener(null);
    consMyCrowdlistView = null;
    consMyReportView.setOnClickListener(null);
    consMyReportView = null;
    consMyBrowseView.setOnClickListener(null);
    consMyBrowseView = null;
  }
}
