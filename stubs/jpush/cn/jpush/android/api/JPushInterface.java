// Stand-in for the JPush client SDK (cn.jpush.android.api), a push host service that cannot run
// here and has no client artifact in the registries. It keeps this device's side of the service
// in its own preferences ("jpush"): a registration id made once on the first init, the alias set
// for the device and whether pushes are stopped. A message the service would push is handed in
// through push(): it shows as a notification, and tapping it tells the app's receiver.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static final String CHANNEL = "jpush";

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean enable) {
        Log.d("JPush", "debug mode " + (enable ? "on" : "off") + " (stand-in: no push service)");
    }

    /** Registers the device: it gets its registration id the first time. */
    public static void init(Context context) {
        if (store(context).getString("registration_id", "").isEmpty()) {
            store(context).edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** The id of this device, empty before init. */
    public static String getRegistrationID(Context context) {
        return store(context).getString("registration_id", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        store(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        store(context).edit().remove("alias").apply();
    }

    public static void stopPush(Context context) {
        store(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        store(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return store(context).getBoolean("stopped", false);
    }

    /**
     * A message pushed to an alias (title, and the JSON extras the app reads): shown as a
     * notification on this device when the alias is this device's and pushes are not stopped;
     * tapping it broadcasts ACTION_NOTIFICATION_OPENED with the extras to the app.
     */
    public static boolean push(Context context, String alias, String title, String extras) {
        if (isPushStopped(context) || !alias.equals(store(context).getString("alias", ""))) return false;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
        Intent opened = new Intent(ACTION_NOTIFICATION_OPENED).setPackage(context.getPackageName()).putExtra(EXTRA_EXTRA, extras);
        int id = extras.hashCode();
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        manager.notify(id, notification);
        return true;
    }
}
