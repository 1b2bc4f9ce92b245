/*
 * Binds KechengSearchResultActivity's back button, title and result list from a root view, routes
 * back-button clicks to onViewClicked, and clears everything in unbind.
 */
package com.ralrevia.gongjiangvideo.ui.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.R;

public class KechengSearchResultActivity_ViewBinding implements Unbinder {
  private KechengSearchResultActivity target;

  /**
   * Held so unbind can remove the back button's click listener.
   */
  private View view2131297244;

  public KechengSearchResultActivity_ViewBinding(KechengSearchResultActivity target) {
    // Searches under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KechengSearchResultActivity_ViewBinding(final KechengSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    view2131297244 = view;
    // Rapid repeat taps on back are dropped, so finish is requested once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    // findRequiredViewAsType checks both that the view exists and that it is an LRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_search_result, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    KechengSearchResultActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    view2131297244.setOnClickListener(null);
    view2131297244 = null;
  }
}
