/*
 * Binds the crowdfunding list activity's title button, title text and recycler view by id into its
 * fields. It wires the button to `onViewClicked` through a debounced click listener, and `unbind`
 * clears the fields and the listener again.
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

public class MyCrowdListActivity_ViewBinding implements Unbinder {
  private MyCrowdListActivity target;

  private View titleLeftOneBtnView;

  public MyCrowdListActivity_ViewBinding(MyCrowdListActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyCrowdListActivity_ViewBinding(final MyCrowdListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_mycrowdlist, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCrowdListActivity target = this.target;
    // A second `unbind` call throws, because the first one nulls `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    // Removing the listener stops the button from keeping a reference to the finished activity.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
