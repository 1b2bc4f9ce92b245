/*
 * Binds the collection screen's title back button, title text and LRecyclerView into the activity.
 * Clicks on the back button call onViewClicked() with no argument, because it is the only click
 * binding. unbind clears the three fields and the listener once and throws if called again.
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

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * The back button is kept here so its listener can still be removed after the activity's field
   * is nulled.
   */
  private View titleLeftOneBtnView;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // A missing title_left_one_btn id makes findRequiredView throw with this description, so the
    // layout must contain it.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not forwarded, so the activity's handler has no parameter and cannot
        // tell which view fired.
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_collect, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // Throws on a second call, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
