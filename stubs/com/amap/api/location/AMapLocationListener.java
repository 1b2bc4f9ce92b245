/* Plain stand-in for the AMap location SDK (com.amap.api.location): receives the located position. */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
