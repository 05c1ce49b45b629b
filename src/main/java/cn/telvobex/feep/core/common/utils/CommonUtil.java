package cn.telvobex.feep.core.common.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;

import cn.telvobex.feep.core.CoreZygote;

/**
 * Small helpers shared by every screen.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /** True for null or empty. */
    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean nonEmptyList(Collection<?> list) {
        return !isEmptyList(list);
    }

    public static String getString(int resId) {
        return CoreZygote.getContext().getString(resId);
    }

    /** The number in the text (surrounding blanks allowed), or 0 when there is none. */
    public static int parseInt(String text) {
        if (text == null) return 0;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /** The number in the text (surrounding blanks allowed), or 0 when there is none. */
    public static float parseFloat(String text) {
        if (text == null) return 0f;
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** 32 lower-case hex digits of the MD5 of the text's UTF-8 bytes ("" for null). */
    public static String getMD5(String text) {
        if (text == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether a service of this class is running in this app. */
    public static boolean serviceIsWorking(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(serviceClass.getName())) return true;
        }
        return false;
    }
}
