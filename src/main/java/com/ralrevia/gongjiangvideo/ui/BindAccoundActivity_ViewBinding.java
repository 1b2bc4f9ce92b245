/*
 * Binds the bind-account activity's back button, title and two option rows, one for a bank card
 * and one for Alipay, storing them in the activity's fields. Taps on the back button and both rows
 * go to onViewClicked(View). The single-argument constructor searches the window's decor view.
 * unbind clears the four fields and three listeners, and may run only once.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class BindAccoundActivity_ViewBinding implements Unbinder {
  private BindAccoundActivity target;

  private View titleLeftOneBtnView;

  private View relBlankcardView;

  private View relBindalipayView;

  public BindAccoundActivity_ViewBinding(BindAccoundActivity target) {
    // The activity's content view must be set before this call, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BindAccoundActivity_ViewBinding(final BindAccoundActivity target, View source) {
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
    // Throws IllegalStateException if the row is missing, and castView throws if it is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rel_bindaccount_bindblankcard, "field 'relBlankcard' and method 'onViewClicked'");
    target.relBlankcard = Utils.castView(view, R.id.rel_bindaccount_bindblankcard, "field 'relBlankcard'", RelativeLayout.class);
    relBlankcardView = view;
    // The debouncing listener lets only the first of several quick taps reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_bindaccount_bindalipay, "field 'relBindalipay' and method 'onViewClicked'");
    target.relBindalipay = Utils.castView(view, R.id.rel_bindaccount_bindalipay, "field 'relBindalipay'", RelativeLayout.class);
    relBindalipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindAccoundActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.relBlankcard = null;
    target.relBindalipay = null;

    // Each listener captured the activity, so it is removed here, and the saved view is dropped as
    // well.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    relBlankcardView.setOnClickListener(null);
    relBlankcardView = null;
    relBindalipayView.setOnClickListener(null);
    relBindalipayView = null;
  }
}
