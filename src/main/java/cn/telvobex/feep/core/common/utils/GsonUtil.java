package cn.telvobex.feep.core.common.utils;

import com.google.gson.Gson;

/** The app's one Gson. */
public final class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}
