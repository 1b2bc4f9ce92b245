/*
 * Connects StoreSearchActivity's annotated fields and its click method to views under a root view.
 * The constructor looks up each id, casts the view to the field's type and stores it, and hooks
 * the two clickable views to onViewClicked. unbind reverses this by nulling the fields and
 * removing the listeners, and it may run only once per binding.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;

public class StoreSearchActivity_ViewBinding implements Unbinder {
  private StoreSearchActivity target;

  private View view7f0903dc;

  private View view7f0900f1;

  public StoreSearchActivity_ViewBinding(StoreSearchActivity target) {
    // Uses the window's decor view as the root so the whole layout is searched; this is valid only
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public StoreSearchActivity_ViewBinding(final StoreSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, and the message carries this description naming the field
    // and method, instead of surfacing later as a NullPointerException.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    // The view is kept in a field so unbind can remove its listener later.
    view7f0903dc = view;
    // The debouncing listener ignores a click that arrives right after another, so fast double
    // taps do not open two result screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_storesearch, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_storesearch_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_storesearch_search, "field 'btnSearch'", TextView.class);
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_storesearch, "field 'gridLayout'", MyGridLayout.class);
  }

  @Override
  public void unbind() {
    StoreSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editSearch = null;
    target.btnSearch = null;
    target.gridLayout = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
  }
}
