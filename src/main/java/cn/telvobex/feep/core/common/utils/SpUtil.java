package cn.telvobex.feep.core.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.telvobex.feep.core.CoreZygote;

/**
 * App settings kept in one SharedPreferences file. A value is read back in the type of the default
 * given to {@link #get}; a key never written (or written with another type) gives the default.
 */
public final class SpUtil {

    private static final String PREFERENCES_NAME = "feep_settings";

    private SpUtil() {
    }

    private static SharedPreferences preferences() {
        return CoreZygote.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a boolean, int, long, float or String (any other object is stored as its text); a
     * null value removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = preferences();
        if (!sp.contains(key)) return defaultValue;
        try {
            if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
            } else if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(sp.getLong(key, (Long) defaultValue));
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(sp.getFloat(key, (Float) defaultValue));
            }
            return (T) sp.getString(key, (String) defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
