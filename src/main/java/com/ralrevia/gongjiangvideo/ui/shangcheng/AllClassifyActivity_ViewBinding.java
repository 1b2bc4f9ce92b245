/*
 * Binds the category screen's title views and its two recycler views from the layout, and routes
 * back-button taps to onViewClicked. unbind reverses this once and throws if it is called again.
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

public class AllClassifyActivity_ViewBinding implements Unbinder {
  private AllClassifyActivity target;

  private View titleLeftOneBtnView;

  public AllClassifyActivity_ViewBinding(AllClassifyActivity target) {
    // The decor view is the search root, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AllClassifyActivity_ViewBinding(final AllClassifyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. The string only appears in the
    // error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.recyLeft = Utils.findRequiredViewAsType(source, R.id.recy_allclassify_left, "field 'recyLeft'", LRecyclerView.class);
    target.recyRight = Utils.findRequiredViewAsType(source, R.id.recy_allclassify_right, "field 'recyRight'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    AllClassifyActivity target = this.target;
    // The first unbind nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.recyLeft = null;
    target.recyRight = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
