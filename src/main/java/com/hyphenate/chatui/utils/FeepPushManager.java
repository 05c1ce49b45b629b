package com.hyphenate.chatui.utils;

import cn.jpush.android.api.JPushInterface;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.push.PushManager;

/**
 * The app's push settings: whether notifications are shown, the device's push token (kept by the
 * push service when it registers) and the alias the user's pushes go to.
 */
public final class FeepPushManager {

    public static final String KEY_NOTIFICATION_OPEN = "push_notification_open";
    public static final String KEY_PUSH_TOKEN = "push_token";
    public static final String KEY_PUSH_ALIAS = "push_alias";

    private FeepPushManager() {
    }

    public static void setNotificationOpen(boolean open) {
        SpUtil.put(KEY_NOTIFICATION_OPEN, open);
        PushManager.getInstance().setPushEnabled(open);
    }

    public static boolean isNotificationOpen() {
        return SpUtil.get(KEY_NOTIFICATION_OPEN, true);
    }

    /** The device's push token, or null before the push service has registered. */
    public static String getPushToken() {
        String token = SpUtil.get(KEY_PUSH_TOKEN, "");
        return token.isEmpty() ? null : token;
    }

    /** Stops pushes to the signed-out user's alias. */
    public static void deleteAlias() {
        SpUtil.put(KEY_PUSH_ALIAS, "");
        JPushInterface.deleteAlias(CoreZygote.getContext(), 1);
    }
}
