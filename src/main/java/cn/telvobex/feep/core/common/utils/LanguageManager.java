package cn.telvobex.feep.core.common.utils;

import java.util.Locale;

/** The device language. */
public final class LanguageManager {

    private LanguageManager() {
    }

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }
}
