/*
 * Binds a BusinessFragment's views to its fields and routes clicks on the phone icon and the
 * distance text to its onViewClicked. The constructor resolves each view by id through the
 * ButterKnife Utils lookups, which fail when a required view is absent. unbind clears the
 * fragment's fields, detaches both click listeners and may run only once.
 */
package com.ralrevia.gongjiangvideo.fragment.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class BusinessFragment_ViewBinding implements Unbinder {
  private BusinessFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View imgPhoneView;

  private View tvDistanceView;

  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_detailsfrag_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailsfrag_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_detailsfrag_phone, "field 'tvPhone'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_detailsfrag_desc, "field 'tvDesc'", TextView.class);
    target.tvServe = Utils.findRequiredViewAsType(source, R.id.tv_detailsfrag_serve, "field 'tvServe'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found once and then cast, instead of
    // going through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.img_detailsfrag_phone, "field 'imgPhone' and method 'onViewClicked'");
    target.imgPhone = Utils.castView(view, R.id.img_detailsfrag_phone, "field 'imgPhone'", ImageView.class);
    imgPhoneView = view;
    // DebouncingOnClickListener passes the click to the fragment and ignores rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailsfrag_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = Utils.castView(view, R.id.tv_detailsfrag_distance, "field 'tvDistance'", TextView.class);
    tvDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvDesc = null;
    target.tvServe = null;
    target.imgPhone = null;
    target.tvDistance = null;

    // Removing the listener drops its reference to the fragment held by the anonymous class.
    imgPhoneView.setOnClickListener(null);
    imgPhoneView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
  }
}
