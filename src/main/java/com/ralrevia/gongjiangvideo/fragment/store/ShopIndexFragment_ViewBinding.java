/*
 * Binds ShopIndexFragment's search text and RecyclerView to its fields by id. unbind nulls both
 * fields and may run only once.
 */
package com.ralrevia.gongjiangvideo.fragment.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class ShopIndexFragment_ViewBinding implements Unbinder {
  private ShopIndexFragment target;

  public ShopIndexFragment_ViewBinding(ShopIndexFragment target, View source) {
    this.target = target;

    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_shopindex_search, "field 'btnSearch'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_shopindex, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopIndexFragment target = this.target;
    // A repeated unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSearch = null;
    target.mRecyclerView = null;
  }
}
