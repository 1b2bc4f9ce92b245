/*
 * Connects MyRaiseActivity's back image and two text buttons. Each is found by id, cast and stored
 * in the activity's field, then given a click listener that calls the activity's single
 * onViewClicked(View), which tells them apart by the clicked view. The binding keeps its own view
 * references so unbind() can detach the listeners after the activity's fields are nulled, and
 * unbind() works only once.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class MyRaiseActivity_ViewBinding implements Unbinder {
  private MyRaiseActivity target;

  private View btnHuzhuView;

  private View btnFreeView;

  private View imgBackView;

  public MyRaiseActivity_ViewBinding(MyRaiseActivity target) {
    // Searches the window's decor view, so setContentView must already have run or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MyRaiseActivity_ViewBinding(final MyRaiseActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if the id is absent, so a layout
    // without the view fails at bind time, not on the first tap.
    view = Utils.findRequiredView(source, R.id.img_myraise_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_myraise_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_myraise_huzhu, "field 'btnHuzhu' and method 'onViewClicked'");
    target.btnHuzhu = Utils.castView(view, R.id.btn_myraise_huzhu, "field 'btnHuzhu'", TextView.class);
    btnHuzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_myraise_free, "field 'btnFree' and method 'onViewClicked'");
    target.btnFree = Utils.castView(view, R.id.btn_myraise_free, "field 'btnFree'", TextView.class);
    btnFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyRaiseActivity target = this.target;
    // Nulling target before anything else makes a second unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnHuzhu = null;
    target.btnFree = null;

    btnHuzhuView.setOnClickListener(null);
    btnHuzhuView = null;
    btnFreeView.setOnClickListener(null);
    btnFreeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
