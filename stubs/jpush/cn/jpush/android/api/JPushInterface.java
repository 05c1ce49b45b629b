// Stand-in for the JPush client SDK (cn.jpush.android.api), a push host service that cannot run
// here and has no client artifact in the registries. It keeps this device's side of the service
// in its own preferences ("jpush"): a registration id made once on the first init, the alias set
// for the device and whether pushes are stopped. No messages are ever pushed.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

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
}
