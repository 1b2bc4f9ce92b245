/*
 * Binds SearchResultActivity's views with ButterKnife: the middle title, the back image and the
 * LRecyclerView are found by id and stored in the activity's fields. The back image's click calls
 * the activity's no-argument onViewClicked. The back view is also held here so unbind can remove
 * its listener. Bind after the layout is set; unbind once.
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

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View titleLeftOneBtnView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_search_result, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // Rejects a second unbind, when the listener field is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddleTitle = null;
    target.titleLeftOneBtn = null;
    target.mRecyclerView = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
