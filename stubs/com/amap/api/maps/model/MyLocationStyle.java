/* Plain stand-in for the AMap 3D map SDK (com.amap.api.maps): how the map's own position is drawn. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType;
    private BitmapDescriptor myLocationIcon;
    private float anchorU;
    private float anchorV;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }
}
