/*
 * Builds a styled copy of a string in which the characters from start to the end get a color, a
 * size converted from dip through PixelUtil, and optionally bold.
 */
package app.ui.helper;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import cn.telvobex.feep.core.common.utils.PixelUtil;

public class TextStyler {

    public static SpannableStringBuilder buildStyledText(String content, int color, int start, float size, boolean isTextBold) {
        // Empty or null content returns null, and a start outside 0 to the length makes setSpan
        // throw IndexOutOfBoundsException.
        if (TextUtils.isEmpty(content)) return null;

        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spannable.setSpan(span, start, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (isTextBold) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // Bold is INCLUSIVE_EXCLUSIVE, so text later inserted at start also turns bold, while
            // the color and size spans do not grow that way.
            spannable.setSpan(boldSpan, start, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        spannable.setSpan(new AbsoluteSizeSpan(PixelUtil.dipToPx(size)), start, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;

    }
}
