/*
 * Butter Knife binding for MyPlayRecordActivity. The constructor finds the back button, the title
 * and the list by id, stores them in the activity's fields, and wires a debounced click on the
 * button to onViewClicked. unbind nulls those fields and detaches the listener. The one-argument
 * constructor binds against the window's decor view.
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

public class MyPlayRecordActivity_ViewBinding implements Unbinder {
  private MyPlayRecordActivity target;

  private View titleLeftOneBtnView;

  @UiThread
  public MyPlayRecordActivity_ViewBinding(MyPlayRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPlayRecordActivity_ViewBinding(final MyPlayRecordActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    // Held so that unbind can clear the click listener.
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
    MyPlayRecordActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
