/*
 * Binds the account screen's back image, two text views, an LRecyclerView and a user_chongzhi
 * view, and sends clicks on the back image and user_chongzhi to onViewClicked(View). user_chongzhi
 * has no field on the activity; this binding holds it only so its listener can be removed later.
 * unbind clears everything once and throws on a second call.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  private View imgBackView;

  /**
   * This is the sole reference to the user_chongzhi view, because the activity has no field for
   * it.
   */
  private View userChongzhiView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_myaccount_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_myaccount_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvRemain and tvLimitleast are bound as fields only, for the activity to fill in.
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_myaccount_remain, "field 'tvRemain'", TextView.class);
    target.tvLimitleast = Utils.findRequiredViewAsType(source, R.id.tv_myaccount_limitleast, "field 'tvLimitleast'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_myaccount, "field 'mRecyclerView'", LRecyclerView.class);
    // The description mentions only the method, since no field is assigned, and the view is stored
    // without a cast because only View's click API is used.
    view = Utils.findRequiredView(source, R.id.user_chongzhi, "method 'onViewClicked'");
    userChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // The check on the saved target stops a second unbind before it dereferences views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvRemain = null;
    target.tvLimitleast = null;
    target.mRecyclerView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    // Without this step the user_chongzhi view would keep the activity reachable, because nothing
    // else clears its listener.
    userChongzhiView.setOnClickListener(null);
    userChongzhiView = null;
  }
}
