/*
 * Binds WXPayEntryActivity's result image, complete button, back button and middle title from its
 * view tree, and wires both buttons to the activity's onViewClicked through ButterKnife's
 * debounced listeners. unbind nulls those fields and detaches both listeners, and it may run only
 * once per binding.
 */
package com.ralrevia.gongjiangvideo.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as released.
   */
  private WXPayEntryActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own fields are cleared.
   */
  private View titleLeftOneBtnView;

  private View btnCompleteView;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Looks views up in the window's decor view, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequired calls fail with the quoted field description when the id is
    // missing or the view has another type.
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_wxpay_result, "field 'imgResult'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_wxpay_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_wxpay_complete, "field 'btnComplete'", TextView.class);
    btnCompleteView = view;
    // The debouncing listener drops further clicks until a task posted to the main looper
    // re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgResult = null;
    target.btnComplete = null;
    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
