/*
 * Binds the help-center screen's title back button, title text and LRecyclerView into the
 * activity's fields. Clicks on the back button go to onViewClicked() with no argument, because it
 * is the only clickable view bound here. unbind clears the fields and the listener and throws if
 * it is run a second time.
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

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View titleLeftOneBtnView;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error thrown when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // No view is passed, so the activity's handler takes no parameter.
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_centerhelp, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    // Guards against a double unbind, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    // Detaching the listener removes the button's reference to the activity through the captured
    // target.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
