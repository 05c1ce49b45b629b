package cn.telvobex.feep.location.gps;

import android.text.TextUtils;

import cn.telvobex.feep.location.bean.LocationSaveItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sign-in search history: places searched and signed at, newest first, kept in the user's
 * LocationCache (its second saved set).
 */
public class LocationSaveStore {

    private static Map<String, LocationSaveItem> load() {
        Map<String, LocationSaveItem> map = LocationCache.getInstance().getSavedLocationsAlt();
        return map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
    }

    public static List<LocationSaveItem> getAll() {
        List<LocationSaveItem> list = new ArrayList<>(load().values());
        java.util.Collections.reverse(list);
        return list;
    }

    /** Puts the place last (newest); a place already kept under its poiId moves there. */
    public static void save(LocationSaveItem item) {
        if (item == null || TextUtils.isEmpty(item.poiId)) return;
        Map<String, LocationSaveItem> map = load();
        map.remove(item.poiId);
        map.put(item.poiId, item);
        LocationCache.getInstance().setSavedLocationsAlt(map);
    }

    public static void remove(String poiId) {
        Map<String, LocationSaveItem> map = load();
        if (map.remove(poiId) != null) LocationCache.getInstance().setSavedLocationsAlt(map);
    }

    public static void clear() {
        LocationCache.getInstance().setSavedLocationsAlt(new LinkedHashMap<>());
    }
}
