/*
 * Binds MyOrderActivity's views with ButterKnife: the constructor finds the back image, six tab
 * TextViews and the LRecyclerView by id, and stores each in the activity's field. Each of the
 * seven clickable views gets a listener that passes the tapped view to the activity's single
 * onViewClicked, which has to tell them apart by that view. This object also keeps every clickable
 * view in its own field, so unbind can detach the listeners after clearing the activity's fields.
 * Bind after the layout is set; unbind only once.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses the null to reject a second call.
   */
  private MyOrderActivity target;

  /**
   * Held only so unbind can reach the view to remove its listener.
   */
  private View imgOrderBackView;

  private View btnOrderTab1View;

  private View btnOrderTab2View;

  private View btnOrderTab3View;

  private View btnOrderTab4View;

  private View btnOrderTab5View;

  private View btnOrderTab6View;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The window's decor view is the root, so every id in the activity's layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    // target is final because the anonymous listeners capture it and call into it later, on click.
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if no view has this id; castView
    // then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_order_back, "field 'imgOrderBack' and method 'onViewClicked'");
    target.imgOrderBack = Utils.castView(view, R.id.img_order_back, "field 'imgOrderBack'", ImageView.class);
    imgOrderBackView = view;
    // A quick second click is dropped: the debouncing listener ignores clicks until a re-enable,
    // posted after the last accepted click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each tab gets its own listener instance, but all six lead to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_order_tab1, "field 'btnOrderTab1' and method 'onViewClicked'");
    target.btnOrderTab1 = Utils.castView(view, R.id.btn_order_tab1, "field 'btnOrderTab1'", TextView.class);
    btnOrderTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_tab2, "field 'btnOrderTab2' and method 'onViewClicked'");
    target.btnOrderTab2 = Utils.castView(view, R.id.btn_order_tab2, "field 'btnOrderTab2'", TextView.class);
    btnOrderTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_tab3, "field 'btnOrderTab3' and method 'onViewClicked'");
    target.btnOrderTab3 = Utils.castView(view, R.id.btn_order_tab3, "field 'btnOrderTab3'", TextView.class);
    btnOrderTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_tab4, "field 'btnOrderTab4' and method 'onViewClicked'");
    target.btnOrderTab4 = Utils.castView(view, R.id.btn_order_tab4, "field 'btnOrderTab4'", TextView.class);
    btnOrderTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_tab5, "field 'btnOrderTab5' and method 'onViewClicked'");
    target.btnOrderTab5 = Utils.castView(view, R.id.btn_order_tab5, "field 'btnOrderTab5'", TextView.class);
    btnOrderTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_tab6, "field 'btnOrderTab6' and method 'onViewClicked'");
    target.btnOrderTab6 = Utils.castView(view, R.id.btn_order_tab6, "field 'btnOrderTab6'", TextView.class);
    btnOrderTab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only looked up; it has no listener, so no view field is kept for it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_orderlist, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references any of the bound views.
    target.imgOrderBack = null;
    target.btnOrderTab1 = null;
    target.btnOrderTab2 = null;
    target.btnOrderTab3 = null;
    target.btnOrderTab4 = null;
    target.btnOrderTab5 = null;
    target.btnOrderTab6 = null;
    target.mRecyclerView = null;

    // Removing each listener drops the view's reference to an anonymous class that captures the
    // activity.
    imgOrderBackView.setOnClickListener(null);
    imgOrderBackView = null;
    btnOrderTab1View.setOnClickListener(null);
    btnOrderTab1View = null;
    btnOrderTab2View.setOnClickListener(null);
    btnOrderTab2View = null;
    btnOrderTab3View.setOnClickListener(null);
    btnOrderTab3View = null;
    btnOrderTab4View.setOnClickListener(null);
    btnOrderTab4View = null;
    btnOrderTab5View.setOnClickListener(null);
    btnOrderTab5View = null;
    btnOrderTab6View.setOnClickListener(null);
    btnOrderTab6View = null;
  }
}
