/*
 * Binds the browse screen's title back button, title text, LRecyclerView and right-hand title text
 * view into the activity. Clicks on the back button and on the right title text both go to
 * onViewClicked(View), so the handler has to tell them apart by the view passed. Every lookup is
 * required, so a missing id or wrong type fails construction. unbind nulls the four fields and
 * removes both listeners, and it throws if it has already run.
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

public class MyBrowseActivity_ViewBinding implements Unbinder {
  private MyBrowseActivity target;

  private View titleLeftOneBtnView;

  /**
   * Holds the right-hand title view so unbind can detach its listener after the activity's field
   * is cleared.
   */
  private View titleRightOneTvView;

  public MyBrowseActivity_ViewBinding(MyBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBrowseActivity_ViewBinding(final MyBrowseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    // The list view is bound as a field only, without a listener from this binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_browse, "field 'mRecyclerView'", LRecyclerView.class);
    // The right title is cast to TextView and also wired to click, so it is both a field on the
    // activity and a click source.
    view = Utils.findRequiredView(source, R.id.title_right_one_tv, "field 'titleRightOneTv' and method 'onViewClicked'");
    target.titleRightOneTv = Utils.castView(view, R.id.title_right_one_tv, "field 'titleRightOneTv'", TextView.class);
    titleRightOneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyBrowseActivity target = this.target;
    // A null target means unbind already ran, so the binding refuses to repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;
    target.titleRightOneTv = null;

    // Both clickable views lose their listeners, which drops their references to the activity held
    // through the captured target.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    titleRightOneTvView.setOnClickListener(null);
    titleRightOneTvView = null;
  }
}
