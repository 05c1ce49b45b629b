package cn.telvobex.feep.location.gps;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * Spells Chinese text in pinyin without tones (the platform's Han-Latin transliteration); other
 * text is kept. An empty result is "#".
 */
public class PinyinUtil {

    private static PinyinUtil instance;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized PinyinUtil getInstance() {
        if (instance == null) instance = new PinyinUtil();
        return instance;
    }

    public String getPinyin(String text) {
        if (TextUtils.isEmpty(text)) return "#";
        String pinyin = transliterator.transliterate(text).replace(" ", "");
        return pinyin.isEmpty() ? "#" : pinyin;
    }
}
