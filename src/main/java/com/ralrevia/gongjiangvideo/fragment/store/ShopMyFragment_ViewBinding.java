/*
 * Binds ShopMyFragment's views: eleven layout ids are looked up in the source view, ten of them
 * are cast to LinearLayout and stored in the fragment's fields, and all eleven get a debouncing
 * click listener that forwards to target.onViewClicked. The found views are also kept in private
 * fields so unbind can later detach their listeners. unbind may run only once: it clears the
 * target reference and every field the constructor set, and a second call throws
 * IllegalStateException.
 */
package com.ralrevia.gongjiangvideo.fragment.store;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

/**
 * Implements Unbinder so the fragment can release every binding with a single unbind call.
 */
public class ShopMyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ShopMyFragment target;

  /**
   * These view fields hold the clickable views found in the constructor, one per id, so unbind can
   * remove their listeners.
   */
  private View view7f0902bc;

  private View view7f0902ba;

  private View view7f0902bd;

  private View view7f0902b8;

  private View view7f0902bb;

  private View view7f0902b9;

  private View view7f0902be;

  private View view7f0902c2;

  private View view7f0902c0;

  private View view7f0902bf;

  /**
   * Clickable only; the fragment has no field for this view.
   */
  private View viewShopmyGoodsorder;

  @UiThread
  public ShopMyFragment_ViewBinding(final ShopMyFragment target, View source) {
    this.target = target;

    // One local is reused for each id in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_shopmy_businessenter, "field 'llBusinessenter' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before the fragment field is set.
    target.llBusinessenter = Utils.castView(view, R.id.ll_shopmy_businessenter, "field 'llBusinessenter'", LinearLayout.class);
    view7f0902bc = view;
    // The debouncing listener ignores a repeat click delivered in quick succession, so a fast
    // double tap reaches onViewClicked once; it passes the clicked view along, so one handler
    // serves every id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopmy_attention, "field 'llAttention' and method 'onViewClicked'");
    target.llAttention = Utils.castView(view, R.id.ll_shopmy_attention, "field 'llAttention'", LinearLayout.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopmy_collect, "field 'llShopmyCollect' and method 'onViewClicked'");
    target.llShopmyCollect = Utils.castView(view, R.id.ll_shopmy_collect, "field 'llShopmyCollect'", LinearLayout.class);
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopmy_address, "field 'llShopmyAddress' and method 'onViewClicked'");
    target.llShopmyAddress = Utils.castView(view, R.id.ll_shopmy_address, "field 'llShopmyAddress'", LinearLayout.class);
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopmy_browse, "field 'llShopmyBrowse' and method 'onViewClicked'");
    target.llShopmyBrowse = Utils.castView(view, R.id.ll_shopmy_browse, "field 'llShopmyBrowse'", LinearLayout.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopmy_allorder, "field 'llShopmyAllorder' and method 'onViewClicked'");
    target.llShopmyAllorder = Utils.castView(view, R.id.ll_shopmy_allorder, "field 'llShopmyAllorder'", LinearLayout.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopmy_daifukuan, "field 'llShopmyDaifukuan' and method 'onViewClicked'");
    target.llShopmyDaifukuan = Utils.castView(view, R.id.ll_shopmy_daifukuan, "field 'llShopmyDaifukuan'", LinearLayout.class);
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopmy_unuse, "field 'llShopmyUnuse' and method 'onViewClicked'");
    target.llShopmyUnuse = Utils.castView(view, R.id.ll_shopmy_unuse, "field 'llShopmyUnuse'", LinearLayout.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopmy_haveuse, "field 'llShopmyHaveuse' and method 'onViewClicked'");
    target.llShopmyHaveuse = Utils.castView(view, R.id.ll_shopmy_haveuse, "field 'llShopmyHaveuse'", LinearLayout.class);
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopmy_daipingjia, "field 'llShopmyDaipingjia' and method 'onViewClicked'");
    target.llShopmyDaipingjia = Utils.castView(view, R.id.ll_shopmy_daipingjia, "field 'llShopmyDaipingjia'", LinearLayout.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_shopmy_goodsorder gets only a click listener; no fragment field receives it, so unbind
    // clears just the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.ll_shopmy_goodsorder, "method 'onViewClicked'");
    viewShopmyGoodsorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local before the field is nulled, so the fragment's fields can still
    // be cleared after this object is marked unbound.
    ShopMyFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the layout's views, so they can be
    // collected once the view hierarchy is gone.
    target.llBusinessenter = null;
    target.llAttention = null;
    target.llShopmyCollect = null;
    target.llShopmyAddress = null;
    target.llShopmyBrowse = null;
    target.llShopmyAllorder = null;
    target.llShopmyDaifukuan = null;
    target.llShopmyUnuse = null;
    target.llShopmyHaveuse = null;
    target.llShopmyDaipingjia = null;

    // Listeners are removed before the references are cleared, since each anonymous listener holds
    // target and would keep the fragment reachable from its view.
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    // The goodsorder view is cleared the same way, though it never had a fragment field.
    viewShopmyGoodsorder.setOnClickListener(null);
    viewShopmyGoodsorder = null;
  }
}
