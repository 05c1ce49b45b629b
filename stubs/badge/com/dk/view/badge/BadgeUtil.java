// Stand-in for BadgeUtil (com.dk.view.badge), a launcher icon badge helper that no registry here
// serves: keeps the count in the app's settings ("badge"/"count") and sends the launcher badge
// broadcast that launchers supporting badges listen for.
package com.dk.view.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class BadgeUtil {

    public static void setBadgeCount(Context context, int count) {
        if (context == null) return;
        int value = Math.max(0, count);
        context.getSharedPreferences("badge", Context.MODE_PRIVATE).edit().putInt("count", value).apply();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", value);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher == null ? "" : launcher.getClassName());
        context.sendBroadcast(intent);
    }
}
