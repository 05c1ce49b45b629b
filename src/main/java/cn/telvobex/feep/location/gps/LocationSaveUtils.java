/*
 * Static helpers over the LocationCache saved-location set, keyed by poiId. Saving replaces the
 * whole stored set with the given items. Reading lists only entries with a non-empty poiId, and
 * getCheckedLocation returns the first of those marked as checked.
 */
package cn.telvobex.feep.location.gps;

import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.location.bean.LocationSaveItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationSaveUtils {

    public static void saveLocation(LocationSaveItem item) {
        List<LocationSaveItem> locationSaveItems = new ArrayList<>();
        locationSaveItems.add(item);
        saveLocations(locationSaveItems);
    }

    public static void saveLocations(List<LocationSaveItem> items) {

        // The existing map is fetched and then cleared, so this replaces the set rather than
        // merging into it: saveLocation leaves exactly one entry stored.
        Map<String, LocationSaveItem> map = LocationCache.getInstance().getSavedLocations();
        if (map == null) {
            map = new HashMap<>();
        } else {
            map.clear();
        }

        // An empty or null list still stores an empty map, which clears the saved set.
        if (!CommonUtil.isEmptyList(items)) {
            for (LocationSaveItem item : items) {
                // Items sharing a poiId collapse to one entry, and the later item in the list
                // wins.
                map.put(item.poiId, item);
            }
        }

        LocationCache.getInstance().setSavedLocations(map);
    }

    public static List<LocationSaveItem> getAllLocations() {
        Map<String, LocationSaveItem> map = LocationCache.getInstance().getSavedLocations();
        if (map == null) {
            // Null means nothing was ever stored, as distinct from an empty list when no entry is
            // valid.
            return null;
        }

        List<LocationSaveItem> list = new ArrayList<>();
        for (String id : map.keySet()) {
            LocationSaveItem item = map.get(id);
            if (item != null && !TextUtils.isEmpty(item.poiId)) {
                list.add(item);
            }
        }

        return list;
    }

    public static LocationSaveItem getCheckedLocation() {
        List<LocationSaveItem> list = getAllLocations();
        if (CommonUtil.isEmptyList(list)) {
            return null;
        }

        // Follows the map's iteration order, so if several items are checked, that order decides
        // which one is returned.
        for (LocationSaveItem item : list) {
            if (item == null) {
                continue;
            }

            if (item.isCheck) {
                return item;
            }
        }

        return null;
    }
}
