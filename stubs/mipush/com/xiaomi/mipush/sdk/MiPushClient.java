// Stand-in for the Xiaomi MiPush client SDK (com.xiaomi.mipush.sdk), a vendor push service that
// cannot run here: the aliases registered for this device are those kept in the app's settings
// ("mipush"/"aliases", comma separated); none are registered unless a setting says so.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MiPushClient {

    public static List<String> getAllAlias(Context context) {
        if (context == null) return new ArrayList<>();
        String kept = context.getSharedPreferences("mipush", Context.MODE_PRIVATE).getString("aliases", "");
        return TextUtils.isEmpty(kept) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(kept.split(",")));
    }
}
