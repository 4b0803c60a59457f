// Stand-in for the AMap location SDK's CoordinateConverter (com.amap.api.location): distance in metres
// between two points on the WGS-84 ellipsoid.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;

public class CoordinateConverter {
    public CoordinateConverter(Context context) {
    }

    public static float calculateLineDistance(DPoint from, DPoint to) {
        float[] result = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), result);
        return result[0];
    }
}
