/* Plain stand-in for the AMap location SDK (com.amap.api.location): a position with its area code and district. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private String adCode;
    private String district;

    AMapLocation(int errorCode) {
        super("amap");
        this.errorCode = errorCode;
    }

    /** 0 when the position is known. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAdCode() {
        return adCode;
    }

    void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getDistrict() {
        return district;
    }

    void setDistrict(String district) {
        this.district = district;
    }
}
