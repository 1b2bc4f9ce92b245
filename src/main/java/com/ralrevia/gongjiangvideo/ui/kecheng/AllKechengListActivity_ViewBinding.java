/*
 * Binds AllKechengListActivity's title views and list to the views with matching ids under a root
 * view, and forwards back-button clicks to onViewClicked. unbind undoes this and may run only
 * once.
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

public class AllKechengListActivity_ViewBinding implements Unbinder {
  private AllKechengListActivity target;

  private View titleLeftOneBtnView;

  @UiThread
  public AllKechengListActivity_ViewBinding(AllKechengListActivity target) {
    // The root is the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllKechengListActivity_ViewBinding(final AllKechengListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing, so a layout without the button fails when
    // it is bound.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    // Remembered so that unbind can clear the click listener.
    titleLeftOneBtnView = view;
    // Repeat clicks that arrive before the debouncer re-enables are ignored, so a quick double tap
    // runs finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_allevaluate, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllKechengListActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    // Clearing the listener releases the view's hold on the activity.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
