/*
 * Connects LawyerListActivity's title views and list to its layout and sends clicks on the back
 * button to the no-argument onViewClicked, which closes the screen. The clickable view is kept so
 * unbind can remove its listener after nulling the fields. A second unbind call throws because
 * target is already null.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.R;

public class LawyerListActivity_ViewBinding implements Unbinder {
  private LawyerListActivity target;

  private View titleLeftOneBtnView;

  public LawyerListActivity_ViewBinding(LawyerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawyerListActivity_ViewBinding(final LawyerListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_lawyerlist, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    LawyerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
