// Stand-in for the AMap (Gaode) search SDK's place search (com.amap.api.services.poisearch), a
// host service that cannot be reached here: it searches the places kept in the settings
// "amap_stand_in" (key "pois": a JSON array of {id, title, address, latitude, longitude}), by
// keyword in title or address, within the bound if one is set, nearest first when bound.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;

        /**
         * Category and city are ignored in this stub, whereas the AMap search SDK uses them to
         * narrow the search.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread (1000 is success). */
    public void searchPOIAsyn() {
        // The search itself runs on the main thread inside the posted task, unlike the AMap SDK,
        // which does its network search on a worker thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(search()), 1000);
        });
    }

    private ArrayList<PoiItem> search() {
        SharedPreferences settings = context.getSharedPreferences("amap_stand_in", Context.MODE_PRIVATE);
        List<PoiItem> found = new ArrayList<>();
        try {
            JSONArray pois = new JSONArray(settings.getString("pois", "[]"));
            for (int i = 0; i < pois.length(); i++) {
                JSONObject p = pois.getJSONObject(i);
                String title = p.optString("title"), address = p.optString("address");
                if (!query.keyword.isEmpty() && !title.contains(query.keyword) && !address.contains(query.keyword)) continue;
                LatLonPoint point = new LatLonPoint(p.getDouble("latitude"), p.getDouble("longitude"));
                if (bound != null && metres(bound.center, point) > bound.radius) continue;
                found.add(new PoiItem(p.optString("id"), point, title, address));
            }
        } catch (JSONException e) {
            return new ArrayList<>();
        }
        if (bound != null) found.sort((a, b) -> Double.compare(metres(bound.center, a.getLatLonPoint()), metres(bound.center, b.getLatLonPoint())));
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = 0; i < found.size() && i < query.pageSize; i++) page.add(found.get(i));
        return page;
    }

    private static double metres(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(b.getLongitude() - a.getLongitude()) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
