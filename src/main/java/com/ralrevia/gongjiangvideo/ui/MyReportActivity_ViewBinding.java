/*
 * Attaches MyReportActivity's title button, title text and report list to its fields, sends taps
 * on the button to onViewClicked, and clears the fields and the listener in unbind.
 * ButterKnife.bind(activity) finds this class by the activity's class name plus "_ViewBinding".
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

public class MyReportActivity_ViewBinding implements Unbinder {
  private MyReportActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View titleLeftOneBtnView;

  public MyReportActivity_ViewBinding(MyReportActivity target) {
    // The lookup starts at the decor view, so binding needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyReportActivity_ViewBinding(final MyReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_myreport_list, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyReportActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
