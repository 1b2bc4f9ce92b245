/* Plain stand-in for the AMap 3D map SDK (com.amap.api.maps): an icon, from a bitmap or a drawable resource. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** Null for an icon made from a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** 0 for an icon made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }
}
