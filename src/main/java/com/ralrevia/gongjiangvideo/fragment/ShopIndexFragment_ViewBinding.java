/*
 * Binds a shop index fragment's views from a given root view. It looks up the recycler and the
 * search button by id, stores them in the fragment's fields and sends search taps to
 * onViewClicked. unbind later clears them all and may be called only once.
 */
package com.ralrevia.gongjiangvideo.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class ShopIndexFragment_ViewBinding implements Unbinder {
  private ShopIndexFragment target;

  private View btnSearchView;

  public ShopIndexFragment_ViewBinding(final ShopIndexFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_shopindex, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The lookup throws IllegalStateException, quoting this text, if the id is missing from
    // source. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_shopindex_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_shopindex_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnSearch = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
