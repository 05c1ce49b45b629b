/*
 * Maps a news category label to a list-item background drawable, either by a fixed label lookup or
 * pseudo-randomly from the clock. Both methods return 0 for a null or empty type, which callers
 * can treat as no icon.
 */
package cn.telvobex.feep.utils;

import android.text.TextUtils;

import com.govparks.parksonline.R;

public class NewsIconHelper {
    public static int getNewsIconRes(String type) {
        if (TextUtils.isEmpty(type)) return 0;

        // The four known labels map to the c, a, b and d backgrounds; any other non-empty label
        // gets e.
        switch (type) {
            case "OA新闻":
                return R.drawable.fe_listview_item_icon_bg_c;
            case "企业动态":
                return R.drawable.fe_listview_item_icon_bg_a;
            case "其他新闻":
                return R.drawable.fe_listview_item_icon_bg_b;
            case "门户新闻":
                return R.drawable.fe_listview_item_icon_bg_d;
            default:
                return R.drawable.fe_listview_item_icon_bg_e;
        }
    }

    public static int getRandomIconRes(String type) {
        if (TextUtils.isEmpty(type)) return 0;

        // The current millisecond count mod 5 gives 0–4, which selects a to e; for example 1234567
        // ms gives 2, which picks c. Calls within the same millisecond get the same icon. Beyond
        // the emptiness check, type plays no part.
        long random = System.currentTimeMillis() % 5;

        // This initial value is used only if the switch matches none of its cases.
        int resource = R.drawable.fe_listview_item_icon_bg_a;
        switch ((int) random) {
            case 0:
                resource = R.drawable.fe_listview_item_icon_bg_a;
                break;
            case 1:
                resource = R.drawable.fe_listview_item_icon_bg_b;
                break;
            case 2:
                resource = R.drawable.fe_listview_item_icon_bg_c;
                break;
            case 3:
                resource = R.drawable.fe_listview_item_icon_bg_d;
                break;
            case 4:
                resource = R.drawable.fe_listview_item_icon_bg_e;
                break;
        }

        return resource;
    }
}
