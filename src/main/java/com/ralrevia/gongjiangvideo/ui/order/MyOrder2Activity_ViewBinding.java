/*
 * Binds MyOrder2Activity's views with ButterKnife: the constructor finds the back image, five tab
 * TextViews and the LRecyclerView by id, and stores each in the activity's field. Every clickable
 * view gets a listener that hands the tapped view to the activity's one onViewClicked, which must
 * tell them apart by that view. Each clickable view is also kept in this object's own field so
 * unbind can detach its listener. Bind after the layout is set; unbind only once.
 */
package com.ralrevia.gongjiangvideo.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.R;

public class MyOrder2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private MyOrder2Activity target;

  private View imgOrder2BackView;

  private View btnOrderTab1View;

  private View btnOrderTab2View;

  private View btnOrderTab3View;

  private View btnOrderTab4View;

  private View btnOrderTab5View;

  public MyOrder2Activity_ViewBinding(MyOrder2Activity target) {
    // Searches from the window's decor view, the root that holds every view of the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrder2Activity_ViewBinding(final MyOrder2Activity target, View source) {
    // target is final because the anonymous listeners capture it and call it after this
    // constructor returns.
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the id is missing; castView
    // below throws likewise if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_order2_back, "field 'imgOrder2Back' and method 'onViewClicked'");
    target.imgOrder2Back = Utils.castView(view, R.id.img_order2_back, "field 'imgOrder2Back'", ImageView.class);
    imgOrder2BackView = view;
    // The debouncing listener ignores a click that comes before a re-enable, posted after the
    // previous accepted click, has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order2_tab1, "field 'btnOrderTab1' and method 'onViewClicked'");
    target.btnOrderTab1 = Utils.castView(view, R.id.btn_order2_tab1, "field 'btnOrderTab1'", TextView.class);
    btnOrderTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order2_tab2, "field 'btnOrderTab2' and method 'onViewClicked'");
    target.btnOrderTab2 = Utils.castView(view, R.id.btn_order2_tab2, "field 'btnOrderTab2'", TextView.class);
    btnOrderTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order2_tab3, "field 'btnOrderTab3' and method 'onViewClicked'");
    target.btnOrderTab3 = Utils.castView(view, R.id.btn_order2_tab3, "field 'btnOrderTab3'", TextView.class);
    btnOrderTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order2_tab4, "field 'btnOrderTab4' and method 'onViewClicked'");
    target.btnOrderTab4 = Utils.castView(view, R.id.btn_order2_tab4, "field 'btnOrderTab4'", TextView.class);
    btnOrderTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order2_tab5, "field 'btnOrderTab5' and method 'onViewClicked'");
    target.btnOrderTab5 = Utils.castView(view, R.id.btn_order2_tab5, "field 'btnOrderTab5'", TextView.class);
    btnOrderTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Not clickable here, so no listener field is kept for it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_orderlist2, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrder2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrder2Back = null;
    target.btnOrderTab1 = null;
    target.btnOrderTab2 = null;
    target.btnOrderTab3 = null;
    target.btnOrderTab4 = null;
    target.btnOrderTab5 = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops the views' hold on the anonymous classes, which capture the
    // activity; the saved view fields are nulled after.
    imgOrder2BackView.setOnClickListener(null);
    imgOrder2BackView = null;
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
  }
}
