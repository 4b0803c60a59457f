// Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location): a fix (error code 0) or a failure.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    /**
     * Only an address is kept; AMap's class also carries province, city, district and more, each
     * with its own getter.
     */
    private final String address;

    AMapLocation(double latitude, double longitude, String address) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.errorCode = 0;
        this.errorInfo = "success";
        this.address = address;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("amap");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.address = "";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorInfo + " #" + errorCode;
    }

    public String getAddress() {
        return address;
    }
}
