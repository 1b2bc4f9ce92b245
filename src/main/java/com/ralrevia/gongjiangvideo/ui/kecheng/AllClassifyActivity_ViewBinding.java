/*
 * Connects AllClassifyActivity's annotated fields to the views with matching ids under a root
 * view, and routes the back button's clicks to onViewClicked. unbind reverses this once by
 * clearing the fields and the listener.
 */
package com.ralrevia.gongjiangvideo.ui.kecheng;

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

public class AllClassifyActivity_ViewBinding implements Unbinder {
  private AllClassifyActivity target;

  private View titleLeftOneBtnView;

  @UiThread
  public AllClassifyActivity_ViewBinding(AllClassifyActivity target) {
    // Uses the window's decor view as the root, so ids are looked up anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllClassifyActivity_ViewBinding(final AllClassifyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when a required view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    // Kept so that unbind can detach the listener later.
    titleLeftOneBtnView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.recyLeft = Utils.findRequiredViewAsType(source, R.id.recy_allclassify_left, "field 'recyLeft'", LRecyclerView.class);
    target.recyRight = Utils.findRequiredViewAsType(source, R.id.recy_allclassify_right, "field 'recyRight'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassifyActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.recyLeft = null;
    target.recyRight = null;

    // Removing the listener drops the view's reference back to the activity.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
