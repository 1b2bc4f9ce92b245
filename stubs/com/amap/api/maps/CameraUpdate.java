/* Plain stand-in for the AMap 3D map SDK (com.amap.api.maps): a change of the camera. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    private final Float zoom;

    CameraUpdate(Float zoom) {
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition position) {
        return new CameraPosition(position.target, zoom != null ? zoom : position.zoom);
    }
}
