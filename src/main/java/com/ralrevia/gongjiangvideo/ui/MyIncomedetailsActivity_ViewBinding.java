/*
 * Butter Knife binding for MyIncomedetailsActivity. The constructor finds the back button, the
 * title and the list by id under the given root view, stores them in the activity's fields, and
 * gives the button a debounced click listener that calls onViewClicked. unbind undoes all of this.
 * The one-argument constructor uses the window's decor view as the root.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.R;

public class MyIncomedetailsActivity_ViewBinding implements Unbinder {
  private MyIncomedetailsActivity target;

  private View titleLeftOneBtnView;

  @UiThread
  public MyIncomedetailsActivity_ViewBinding(MyIncomedetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomedetailsActivity_ViewBinding(final MyIncomedetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    // The button is kept here so unbind can detach its listener.
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_incomedetails, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomedetailsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
