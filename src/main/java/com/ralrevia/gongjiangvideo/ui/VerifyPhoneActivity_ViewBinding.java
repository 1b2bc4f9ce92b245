/*
 * Wires VerifyPhoneActivity's annotated fields to views in its layout and routes clicks on the
 * back, send and next views to its onViewClicked. The constructor finds each view by id and throws
 * when a required view is missing or has the wrong type. It keeps the three clickable views so
 * that unbind can detach their listeners. unbind clears the target's fields and those listeners,
 * and can run only once.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.TimerTextView;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  /**
   * Holds the back button so unbind can remove its click listener; the two fields below do the
   * same for the send and next views.
   */
  private View view2131297244;

  private View view2131296503;

  private View view2131296502;

  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    view2131297244 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.tvVerifyphoneCode = Utils.findRequiredViewAsType(source, R.id.tv_verifyphone_code, "field 'tvVerifyphoneCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_verifyphone_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_verifyphone_send, "field 'btnSend'", TimerTextView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_verifyphone_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verifyphone_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_verifyphone_next, "field 'btnNext'", TextView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToptip = Utils.findRequiredViewAsType(source, R.id.tv_verifyphone_toptip, "field 'tvToptip'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.tvVerifyphoneCode = null;
    target.btnSend = null;
    target.editCode = null;
    target.btnNext = null;
    target.tvToptip = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
