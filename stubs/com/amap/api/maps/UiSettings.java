/* Plain stand-in for the AMap 3D map SDK (com.amap.api.maps): the map's controls. */
package com.amap.api.maps;

public class UiSettings {
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
