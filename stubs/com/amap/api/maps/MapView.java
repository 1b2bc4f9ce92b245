/*
 * Plain stand-in for the AMap 3D map SDK (com.amap.api.maps): a plain view in place of the GL map, showing
 * one clickable icon per marker and the info window that is shown.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final LinearLayout markerViews;
    private final FrameLayout infoWindowSlot;
    private final AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerViews = new LinearLayout(context);
        markerViews.setOrientation(LinearLayout.VERTICAL);
        addView(markerViews, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        infoWindowSlot = new FrameLayout(context);
        addView(infoWindowSlot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Lifecycle calls do nothing in this stub, and the map exists from construction, unlike the
     * real MapView, which creates its map in onCreate.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        markerViews.removeAllViews();
        infoWindowSlot.removeAllViews();
    }

    void addMarkerView(final Marker marker) {
        ImageView view = new ImageView(getContext());
        BitmapDescriptor icon = marker.getIcon();
        if (icon != null && icon.getBitmap() != null) {
            view.setImageBitmap(icon.getBitmap());
        } else if (icon != null) {
            view.setImageResource(icon.getResourceId());
        }
        view.setContentDescription(marker.getTitle());
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.clickMarker(marker);
            }
        });
        int size = dp(32);
        markerViews.addView(view, new LinearLayout.LayoutParams(size, size));
    }

    void showInfoWindow(View window, boolean framed, OnClickListener onClick) {
        infoWindowSlot.removeAllViews();
        if (window.getParent() != null) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        if (framed) {
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(0xFFFFFFFF);
            frame.setCornerRadius(dp(4));
            frame.setStroke(1, 0xFFCCCCCC);
            infoWindowSlot.setBackground(frame);
            int padding = dp(8);
            infoWindowSlot.setPadding(padding, padding, padding, padding);
        } else {
            infoWindowSlot.setBackground(null);
            infoWindowSlot.setPadding(0, 0, 0, 0);
        }
        infoWindowSlot.addView(window);
        infoWindowSlot.setOnClickListener(onClick);
        infoWindowSlot.setVisibility(VISIBLE);
    }

    void hideInfoWindow() {
        infoWindowSlot.removeAllViews();
        infoWindowSlot.setOnClickListener(null);
        infoWindowSlot.setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
