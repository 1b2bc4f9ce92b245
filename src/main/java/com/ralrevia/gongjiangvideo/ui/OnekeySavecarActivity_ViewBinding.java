/*
 * Binds OnekeySavecarActivity's map view and back image from a root view, and routes back-image
 * clicks to onViewClicked through a debouncing listener. unbind reverses this and may run only
 * once.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ralrevia.gongjiangvideo.R;

public class OnekeySavecarActivity_ViewBinding implements Unbinder {
  private OnekeySavecarActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View imgSavecarBackView;

  public OnekeySavecarActivity_ViewBinding(OnekeySavecarActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OnekeySavecarActivity_ViewBinding(final OnekeySavecarActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, with the quoted description in the message, when the id is absent or
    // the view has the wrong type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_savecar, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.img_savecar_back, "field 'imgSavecarBack' and method 'onViewClicked'");
    target.imgSavecarBack = Utils.castView(view, R.id.img_savecar_back, "field 'imgSavecarBack'", ImageView.class);
    imgSavecarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnekeySavecarActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.imgSavecarBack = null;

    imgSavecarBackView.setOnClickListener(null);
    imgSavecarBackView = null;
  }
}
