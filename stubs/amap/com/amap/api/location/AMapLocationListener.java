// Stand-in for the AMap (Gaode) location SDK (com.amap.api.location), a device/host service that
// cannot run here: the position is the one kept in the settings "amap_stand_in" (keys "latitude",
// "longitude", "address"), not a GPS or network fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
