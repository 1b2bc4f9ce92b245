/*
 * Binds MyBrowseGoodsActivity's views with ButterKnife: the back image, the middle title, the
 * right-hand title text and the LRecyclerView are found by id and written into the activity's
 * fields. Both clickable title views send the tapped view to the activity's onViewClicked. The two
 * clickable views are also held here so unbind can clear their listeners. Bind after the layout is
 * set and unbind just once.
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

public class MyBrowseGoodsActivity_ViewBinding implements Unbinder {
  private MyBrowseGoodsActivity target;

  private View titleLeftOneBtnView;

  private View titleRightOneTvView;

  public MyBrowseGoodsActivity_ViewBinding(MyBrowseGoodsActivity target) {
    // The decor view is the window's root, so any id in the activity's layout lies under it.
    this(target, target.getWindow().getDecorView());
  }

  public MyBrowseGoodsActivity_ViewBinding(final MyBrowseGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // The debouncing listener drops a click that arrives before the re-enable it posted after the
    // last accepted click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_one_tv, "field 'titleRightOneTv' and method 'onViewClicked'");
    target.titleRightOneTv = Utils.castView(view, R.id.title_right_one_tv, "field 'titleRightOneTv'", TextView.class);
    titleRightOneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_browsegoods, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBrowseGoodsActivity target = this.target;
    // Guards against a second unbind, whose listener fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.titleRightOneTv = null;
    target.mRecyclerView = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    titleRightOneTvView.setOnClickListener(null);
    titleRightOneTvView = null;
  }
}
