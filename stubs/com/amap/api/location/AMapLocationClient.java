/*
 * Plain stand-in for the AMap location SDK (com.amap.api.location), which needs the device's position and
 * AMap's location service. startLocation delivers one AMapLocation to the listener on the main looper, made
 * from the Java system properties amap.latitude, amap.longitude, amap.adcode and amap.district; without a
 * latitude and longitude it delivers error code 13 (no fix), as the real client does. As the real SDK, the
 * client can only be made after updatePrivacyShow(ctx, true, true) and updatePrivacyAgree(ctx, true).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final int ERROR_NO_FIX = 13;

    private static boolean privacyContains;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (!(privacyContains && privacyShown && privacyAgreed)) {
            throw new Exception("AMap privacy terms not shown and agreed: call updatePrivacyShow and updatePrivacyAgree first");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation() {
        String latitude = System.getProperty("amap.latitude");
        String longitude = System.getProperty("amap.longitude");
        if (latitude == null || longitude == null) {
            return new AMapLocation(ERROR_NO_FIX);
        }
        AMapLocation location = new AMapLocation(0);
        location.setLatitude(Double.parseDouble(latitude));
        location.setLongitude(Double.parseDouble(longitude));
        location.setAdCode(System.getProperty("amap.adcode"));
        location.setDistrict(System.getProperty("amap.district"));
        return location;
    }
}
