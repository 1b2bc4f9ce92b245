/*
 * Binder for AllGoodsEvaluateActivity. The constructor looks up the back button, title text and
 * list in a source view, stores them in the activity's fields and wires the button to
 * onViewClicked. unbind clears those fields and the listener and may be called only once.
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

public class AllGoodsEvaluateActivity_ViewBinding implements Unbinder {
  private AllGoodsEvaluateActivity target;

  private View titleLeftOneBtnView;

  public AllGoodsEvaluateActivity_ViewBinding(AllGoodsEvaluateActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllGoodsEvaluateActivity_ViewBinding(final AllGoodsEvaluateActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // ButterKnife's debouncing listener suppresses closely repeated clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_allevaluate, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    AllGoodsEvaluateActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.mRecyclerView = null;

    // The listener is removed through the saved view, since the activity's field was already
    // nulled above.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
  }
}
