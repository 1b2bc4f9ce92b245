/*
 * ButterKnife binding for MyRecommendDialog. The constructor finds four share rows and a QR code
 * image in the source view and stores them in the dialog's fields. Each row's clicks go to
 * target.onViewClicked with the clicked view, so the dialog tells the rows apart by view id.
 * unbind undoes this: it clears the dialog's fields and the row listeners, and it may run only
 * once.
 */
package com.ralrevia.gongjiangvideo.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class MyRecommendDialog_ViewBinding implements Unbinder {
  private MyRecommendDialog target;

  /**
   * Each row view is also kept here, so unbind can still remove its listener after the target's
   * fields are cleared.
   */
  private View llWeixinView;

  private View llWeixinFriendView;

  private View llQqView;

  private View llQqspaceView;

  public MyRecommendDialog_ViewBinding(final MyRecommendDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description string, when the id
    // is missing from the source view. Every id bound here must therefore exist in the dialog
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_recommend_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_recommend_weixin, "field 'llWeixin'", LinearLayout.class);
    llWeixinView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick runs, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_weixin_friend, "field 'llWeixinFriend' and method 'onViewClicked'");
    target.llWeixinFriend = Utils.castView(view, R.id.ll_recommend_weixin_friend, "field 'llWeixinFriend'", LinearLayout.class);
    llWeixinFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_recommend_qq, "field 'llQq'", LinearLayout.class);
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_qqspace, "field 'llQqspace' and method 'onViewClicked'");
    target.llQqspace = Utils.castView(view, R.id.ll_recommend_qqspace, "field 'llQqspace'", LinearLayout.class);
    llQqspaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The QR image only gets a field and no click handler, so unbind needs no extra reference for
    // it.
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_recommend_qrcode, "field 'imgQrcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyRecommendDialog target = this.target;
    // this.target is set to null right after this check, so a second unbind fails here instead of
    // clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWeixin = null;
    target.llWeixinFriend = null;
    target.llQq = null;
    target.llQqspace = null;
    target.imgQrcode = null;

    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llWeixinFriendView.setOnClickListener(null);
    llWeixinFriendView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llQqspaceView.setOnClickListener(null);
    llQqspaceView = null;
  }
}
