package cn.telvobex.feep.core.user;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * State of the user's mobile safe key: whether one exists on this device and whether it is
 * activated. Kept in preferences, so it survives a restart.
 */
public class KeyInfo {

    private final SharedPreferences preferences;

    public KeyInfo(Context context) {
        preferences = context.getSharedPreferences("feep_key_info", Context.MODE_PRIVATE);
    }

    public void setKeyExist(boolean exist) {
        preferences.edit().putBoolean("key_exist", exist).apply();
    }

    public void setActivate(boolean activate) {
        preferences.edit().putBoolean("key_activate", activate).apply();
    }

    public boolean isActivate() {
        return preferences.getBoolean("key_activate", false);
    }

    /** A key exists and is activated: it can be used. */
    public boolean isNormal() {
        return preferences.getBoolean("key_exist", false) && isActivate();
    }
}
