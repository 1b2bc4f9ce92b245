/*
 * Binds views from the activity's layout into the fields of BusineEnterActivity and sends clicks
 * on the back button, the shop-type text and the enter button to its onViewClicked(View). The
 * constructor looks each view up by id through ButterKnife's Utils, which throws if a required id
 * is missing or the view has another type. The three clickable views are also kept in fields of
 * this class so that unbind() can take their listeners off again. unbind() clears every field it
 * set and works only once per binding.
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

public class BusineEnterActivity_ViewBinding implements Unbinder {
  private BusineEnterActivity target;

  /**
   * Kept only so that unbind() can remove the click listener set on this view.
   */
  private View titleLeftOneBtnView;

  private View tvShoptypeView;

  private View btnEnterView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run, or
   * the required lookups fail.
   */
  public BusineEnterActivity_ViewBinding(BusineEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusineEnterActivity_ViewBinding(final BusineEnterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.editShopname = Utils.findRequiredViewAsType(source, R.id.edit_businenter_shopname, "field 'editShopname'", EditText.class);
    target.editOwnername = Utils.findRequiredViewAsType(source, R.id.edit_businenter_ownername, "field 'editOwnername'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_businenter_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_businenter_shoptype, "field 'tvShoptype' and method 'onViewClicked'");
    target.tvShoptype = Utils.castView(view, R.id.tv_businenter_shoptype, "field 'tvShoptype'", TextView.class);
    tvShoptypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_businenter_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(view, R.id.btn_businenter_enter, "field 'btnEnter'", TextView.class);
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields without listeners are only looked up and cast, so their order here does not
    // matter.
    target.editDailinum = Utils.findRequiredViewAsType(source, R.id.edit_businenter_dailinum, "field 'editDailinum'", EditText.class);
    target.editShopaddress = Utils.findRequiredViewAsType(source, R.id.edit_businenter_shopaddress, "field 'editShopaddress'", EditText.class);
    target.gridProve = Utils.findRequiredViewAsType(source, R.id.grid_businenter_prove, "field 'gridProve'", MyGridLayout.class);
  }

  @Override
  public void unbind() {
    BusineEnterActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editShopname = null;
    target.editOwnername = null;
    target.editPhone = null;
    target.tvShoptype = null;
    target.btnEnter = null;
    target.editDailinum = null;
    target.editShopaddress = null;
    target.gridProve = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbinding.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    tvShoptypeView.setOnClickListener(null);
    tvShoptypeView = null;
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
