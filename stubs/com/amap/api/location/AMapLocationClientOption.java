/* Plain stand-in for the AMap location SDK (com.amap.api.location): location options (the stand-in answers once, whatever they are). */
package com.amap.api.location;

public class AMapLocationClientOption {

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }
}
