/*
 * Binds RescueLimitActivity's title bar, a WebView and two buttons. The back button, the get-limit
 * button and a recharge button get debounced listeners that call the activity's
 * onViewClicked(View). The title text and the WebView are only assigned to fields. unbind() nulls
 * the four fields and removes the three listeners, and only once.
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

public class RescueLimitActivity_ViewBinding implements Unbinder {
  private RescueLimitActivity target;

  private View titleLeftOneBtnView;

  private View btnRechargeView;

  private View btnGetrescuelimitView;

  public RescueLimitActivity_ViewBinding(RescueLimitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RescueLimitActivity_ViewBinding(final RescueLimitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    // Bound as a field only; the binding never touches the WebView after this, and unbind() just
    // drops the activity's reference to it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_rescuelimit, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_getrescuelimit, "field 'btnGetrescuelimit' and method 'onViewClicked'");
    target.btnGetrescuelimit = Utils.castView(view, R.id.btn_getrescuelimit, "field 'btnGetrescuelimit'", TextView.class);
    btnGetrescuelimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The recharge button has a listener but no activity field, so only btnRechargeView keeps it
    // for unbind().
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RescueLimitActivity target = this.target;
    // A second call throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.webView = null;
    target.btnGetrescuelimit = null;

    // Three listeners are removed here, one more than the clickable fields nulled above, because
    // the recharge button has no field.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    btnGetrescuelimitView.setOnClickListener(null);
    btnGetrescuelimitView = null;
  }
}
