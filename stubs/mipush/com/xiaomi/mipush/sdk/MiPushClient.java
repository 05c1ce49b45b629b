// Stand-in for the Xiaomi MiPush client SDK (com.xiaomi.mipush.sdk), a vendor push service that
// cannot run here. It keeps this device's side of the service in the app's settings ("mipush"):
// the aliases registered for this device ("aliases", comma separated; none unless set), a
// registration id made on the first registerPush, and whether pushes are off. No messages are
// ever pushed.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class MiPushClient {

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    public static List<String> getAllAlias(Context context) {
        if (context == null) return new ArrayList<>();
        String kept = store(context).getString("aliases", "");
        return TextUtils.isEmpty(kept) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(kept.split(",")));
    }

    public static void registerPush(Context context, String appId, String appKey) {
        if (store(context).getString("reg_id", "").isEmpty()) {
            store(context).edit().putString("reg_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** The id of this device, empty before registerPush. */
    public static String getRegId(Context context) {
        return store(context).getString("reg_id", "");
    }

    public static void setAlias(Context context, String alias, String category) {
        List<String> aliases = getAllAlias(context);
        if (!aliases.contains(alias)) aliases.add(alias);
        store(context).edit().putString("aliases", TextUtils.join(",", aliases)).apply();
    }

    public static void enablePush(Context context) {
        store(context).edit().putBoolean("disabled", false).apply();
    }

    public static void disablePush(Context context) {
        store(context).edit().putBoolean("disabled", true).apply();
    }
}
