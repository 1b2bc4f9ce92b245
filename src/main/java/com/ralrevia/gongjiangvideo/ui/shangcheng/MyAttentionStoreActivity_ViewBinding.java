/*
 * ButterKnife binding for MyAttentionStoreActivity. The constructor finds the back button, title
 * and list views and assigns them to the activity's fields, failing if any is missing. It routes
 * back-button clicks to onViewClicked through a debouncing listener. unbind clears those fields
 * and the click listener, and a second call throws.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.R;

public class MyAttentionStoreActivity_ViewBinding implements Unbinder {
  private MyAttentionStoreActivity target;

  /**
   * Keeps the back button so that unbind can detach its click listener.
   */
  private View view7f0903dc;

  public MyAttentionStoreActivity_ViewBinding(MyAttentionStoreActivity target) {
    // By default views are searched in the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAttentionStoreActivity_ViewBinding(final MyAttentionStoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    view7f0903dc = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_shop_attention, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAttentionStoreActivity target = this.target;
    // target is nulled on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
  }
}
