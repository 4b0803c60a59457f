// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location). Each startLocation()
// reports one fix to the listener, posted to the main thread. The fix comes from the setting
// "amap.location" (a system property: "longitude,latitude[,address]", the order the app uses); without
// location permission the answer is error 12, without the setting error 13.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String SETTING = "amap.location";
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * The option is stored but never read, so purpose and interval change nothing here.
     */
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        // One fix per start, after which the client stops; the SDK keeps reporting at the option's
        // interval unless it is told to locate once.
        main.post(() -> {
            if (!started) return;
            started = false;
            if (listener != null) listener.onLocationChanged(locate());
        });
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(12, "no location permission");
        }
        String setting = System.getProperty(SETTING);
        if (setting == null || setting.trim().isEmpty()) return new AMapLocation(13, "no location fix");
        String[] parts = setting.split(",", 3);
        try {
            return new AMapLocation(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()),
                    parts.length > 2 ? parts[2].trim() : "");
        } catch (RuntimeException e) {
            return new AMapLocation(13, "bad location setting: " + setting);
        }
    }
}
