/*
 * Binds MyRecommendAgentActivity's remaining-balance text and six clickable views: a withdrawal
 * button, four ConstraintLayout rows and the back image. Each clickable view is stored both in the
 * activity's field and in this binding. Its debounced listener forwards to the activity's
 * onViewClicked(View), which separates the views by the clicked view's id. unbind() clears the
 * seven activity fields, then detaches the six listeners using the binding's own references, and
 * throws if called again.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class MyRecommendAgentActivity_ViewBinding implements Unbinder {
  private MyRecommendAgentActivity target;

  /**
   * The six View fields below exist only so unbind() can remove listeners; they hold the same
   * objects as the activity's typed fields.
   */
  private View imgBackView;

  private View consCarView;

  private View consShopView;

  private View btnWithdrawalView;

  private View consShareView;

  private View consIncomedetailView;

  public MyRecommendAgentActivity_ViewBinding(MyRecommendAgentActivity target) {
    // The decor view is the lookup root, so this constructor is valid only once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyRecommendAgentActivity_ViewBinding(final MyRecommendAgentActivity target, View source) {
    this.target = target;

    // tvRemain is display-only: it is looked up and type-checked in one call and gets no listener.
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_myrecomdagent_remain, "field 'tvRemain'", TextView.class);
    View view;
    // Lookups run in this order, and the first missing id throws IllegalStateException, so every
    // field after it stays unset.
    view = Utils.findRequiredView(source, R.id.btn_myrecomdagent_withdrawal, "field 'btnWithdrawal' and method 'onViewClicked'");
    target.btnWithdrawal = Utils.castView(view, R.id.btn_myrecomdagent_withdrawal, "field 'btnWithdrawal'", TextView.class);
    btnWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_myrecomdagent_car, "field 'consCar' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view with this id is not a ConstraintLayout or
    // a subclass of it.
    target.consCar = Utils.castView(view, R.id.cons_myrecomdagent_car, "field 'consCar'", ConstraintLayout.class);
    consCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_myrecomdagent_shop, "field 'consShop' and method 'onViewClicked'");
    target.consShop = Utils.castView(view, R.id.cons_myrecomdagent_shop, "field 'consShop'", ConstraintLayout.class);
    consShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_myrecomdagent_incomedetail, "field 'consIncomedetail' and method 'onViewClicked'");
    target.consIncomedetail = Utils.castView(view, R.id.cons_myrecomdagent_incomedetail, "field 'consIncomedetail'", ConstraintLayout.class);
    consIncomedetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_myrecomdagent_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_myrecomdagent_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_myrecomdagent_share, "field 'consShare' and method 'onViewClicked'");
    target.consShare = Utils.castView(view, R.id.cons_myrecomdagent_share, "field 'consShare'", ConstraintLayout.class);
    consShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecommendAgentActivity target = this.target;
    // Reading target and then nulling it makes unbind() one-shot: a second call throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemain = null;
    target.btnWithdrawal = null;
    target.consCar = null;
    target.consShop = null;
    target.consIncomedetail = null;
    target.imgBack = null;
    target.consShare = null;

    // Listeners are detached in a different order from the one they were bound in; each is
    // independent, so the order has no effect.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    consCarView.setOnClickListener(null);
    consCarView = null;
    consShopView.setOnClickListener(null);
    consShopView = null;
    btnWithdrawalView.setOnClickListener(null);
    btnWithdrawalView = null;
    consShareView.setOnClickListener(null);
    consShareView = null;
    consIncomedetailView.setOnClickListener(null);
    consIncomedetailView = null;
  }
}
