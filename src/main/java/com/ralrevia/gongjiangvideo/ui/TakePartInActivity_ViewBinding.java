/*
 * Connects TakePartInActivity's four fields to views in a given root. For the back button and the
 * next button, it also attaches click listeners that forward to the activity's onViewClicked. Each
 * lookup is required, so a missing or wrongly typed view fails during binding. unbind nulls the
 * fields, removes both listeners, and throws if it is called twice.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class TakePartInActivity_ViewBinding implements Unbinder {
  private TakePartInActivity target;

  /**
   * References to the two clickable views are kept only so that unbind can detach their listeners.
   */
  private View view7f0903dc;

  private View view7f09009e;

  public TakePartInActivity_ViewBinding(TakePartInActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TakePartInActivity_ViewBinding(final TakePartInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    view7f0903dc = view;
    // The debouncing listener forwards the clicked view to onViewClicked, which then dispatches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_join_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_join_next, "field 'btnNext'", TextView.class);
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_perfect_explain, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    TakePartInActivity target = this.target;
    // target becomes null after the first unbind, which is what makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.btnNext = null;
    target.webView = null;

    // Detaching the listeners drops the callbacks' references to the activity, and then the view
    // references are cleared too.
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
  }
}
