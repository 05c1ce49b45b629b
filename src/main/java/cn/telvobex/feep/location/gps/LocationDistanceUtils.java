package cn.telvobex.feep.location.gps;

import com.amap.api.maps.model.LatLng;

/**
 * Distances on the earth's surface (haversine, metres) and comparisons with a sign range.
 */
public class LocationDistanceUtils {

    private static final double EARTH_RADIUS = 6371000;

    public static float distance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.sqrt(a)));
    }

    /**
     * The distance between the two points less the range: zero or less is inside the range. With
     * either point unknown the place counts as out of range (1).
     */
    public static float compareDistance(LatLng current, LatLng place, int range) {
        if (current == null || place == null) return 1;
        return distance(current, place) - range;
    }

    /** As compareDistance, as a sign: 1 outside the range, 0 on its edge, -1 inside. */
    public static int compareRange(LatLng current, LatLng place, int range) {
        return (int) Math.signum(compareDistance(current, place, range));
    }
}
