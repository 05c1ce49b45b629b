package app.text.titlemark;

import android.text.TextUtils;

public class TitleMarks {

    /**
     * True only when "《" opens the string and the first "》" is its last character; null or empty
     * input gives false.
     */
    public static boolean isTitleMarked(String titile) {
        if (TextUtils.isEmpty(titile)) {
            return false;
        }
        StringBuilder buffer = new StringBuilder(titile);
        int fromIndex = buffer.indexOf("《");
        int endIndex = buffer.indexOf("》");
        boolean result = (fromIndex == 0) && (endIndex == buffer.length() - 1);
        return result;
    }

    public static String extractTitle(String title) {
        StringBuilder buffer = new StringBuilder(title);
        int fromIndex = buffer.indexOf("《");
        int endIndex = buffer.indexOf("》");
        String realTitle = title;
        if (fromIndex > -1 && endIndex > fromIndex) {
            // Text between the first pair of marks, e.g. "x《ab》y" gives "ab"; without both marks
            // the input is returned as is.
            realTitle = buffer.substring(fromIndex + 1, endIndex);
        }
        return realTitle;
    }

}
