// Stand-in for the AMap (Gaode) search SDK (com.amap.api.services), an online place search that
// cannot run here.
// A point in degrees, as the search SDK gives it.
package com.amap.api.services.core;

public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
