// Stand-in for the AMap location SDK's AMapLocationClientOption (com.amap.api.location).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    private AMapLocationPurpose purpose;

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        // Only stores the purpose; AMap also adjusts other settings to suit it.
        this.purpose = purpose;
        return this;
    }

    public AMapLocationPurpose getLocationPurpose() {
        return purpose;
    }
}
