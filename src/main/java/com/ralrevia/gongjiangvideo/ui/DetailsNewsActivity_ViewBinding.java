/*
 * Binds the news details activity's title, headline text and WebView by id, and sends taps on the
 * back button to a no-argument onViewClicked. The one-argument constructor searches the window's
 * decor view. unbind clears the three fields and the listener, and may run only once.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class DetailsNewsActivity_ViewBinding implements Unbinder {
  private DetailsNewsActivity target;

  private View titleLeftOneBtnView;

  public DetailsNewsActivity_ViewBinding(DetailsNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsNewsActivity_ViewBinding(final DetailsNewsActivity target, View source) {
    this.target = target;

    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_newsdetails_tittle, "field 'tvTittle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_news_details, "field 'webView'", WebView.class);
    View view;
    // The back button gets no field. It is looked up only to attach the listener, and the lookup
    // throws if it is missing.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "method 'onViewClicked'");
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no view, since only this one view is routed to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DetailsNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddleTitle = null;
    target.tvTittle = null;
    target.webView = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
