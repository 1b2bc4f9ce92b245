/*
 * Butter Knife binding for MyKechengListActivity. The constructor looks up the back button, the
 * title and the list under the root view, assigns them to the activity's fields, and attaches a
 * debounced click listener that calls onViewClicked. unbind clears the fields and detaches that
 * listener. Without an explicit root, the window's decor view is used.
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

public class MyKechengListActivity_ViewBinding implements Unbinder {
  private MyKechengListActivity target;

  private View titleLeftOneBtnView;

  @UiThread
  public MyKechengListActivity_ViewBinding(MyKechengListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKechengListActivity_ViewBinding(final MyKechengListActivity target, View source) {
    this.target = target;

    View view;
    // If this id is missing from the layout, the lookup fails with the quoted field and method
    // description.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_mycrowdlist, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKechengListActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
