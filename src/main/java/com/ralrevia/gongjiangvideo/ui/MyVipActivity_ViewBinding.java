/*
 * Binds MyVipActivity's back image to a field and gives it and a shop button debounced listeners
 * that both call onViewClicked(View). unbind() clears the field and both listeners, and only once.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class MyVipActivity_ViewBinding implements Unbinder {
  private MyVipActivity target;

  private View imgBackView;

  private View btnShopView;

  public MyVipActivity_ViewBinding(MyVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_myaccount_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_myaccount_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The shop button has no field in the activity, only a listener, so the description names just
    // the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.btn_shop, "method 'onViewClicked'");
    btnShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // imgBack is the only field on the activity; the shop button is released through btnShopView
    // below.
    target.imgBack = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnShopView.setOnClickListener(null);
    btnShopView = null;
  }
}
