/*
 * Binds the bind-Alipay activity's back button, title, account and name inputs, and commit button
 * by id. Taps on the back and commit buttons go to onViewClicked(View). With only the activity
 * given, the window's decor view is the root. unbind nulls the five fields and removes both
 * listeners, throwing if called twice.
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

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  private View titleLeftOneBtnView;

  /**
   * Kept only so unbind can remove the commit listener.
   */
  private View btnCommitView;

  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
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
    // The two inputs are required, but they get no listener.
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_bindalipay_account, "field 'editAccount'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_bindalipay_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bindalipay_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_bindalipay_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    // Debouncing drops a tap that arrives before the previous click has been handled, so a double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindAlipayActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editAccount = null;
    target.editName = null;
    target.btnCommit = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
