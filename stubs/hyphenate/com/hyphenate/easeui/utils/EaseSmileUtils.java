// Stand-in for EaseUI (com.hyphenate.easeui), the Easemob chat UI kit, which no registry here
// serves; it works on the in-memory chat stand-in.
// Smiley codes in message text, e.g. "[微笑]", drawn as emoji. The codes are this stand-in's own
// small set.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ReplacementSpan;

import java.util.LinkedHashMap;
import java.util.Map;

public class EaseSmileUtils {

    private static final Map<String, String> SMILES = new LinkedHashMap<>();

    static {
        SMILES.put("[微笑]", "\uD83D\uDE42");
        SMILES.put("[大笑]", "\uD83D\uDE04");
        SMILES.put("[难过]", "\uD83D\uDE1E");
        SMILES.put("[生气]", "\uD83D\uDE20");
        SMILES.put("[惊讶]", "\uD83D\uDE2E");
        SMILES.put("[赞]", "\uD83D\uDC4D");
        SMILES.put("[握手]", "\uD83E\uDD1D");
        SMILES.put("[玫瑰]", "\uD83C\uDF39");
    }

    /** Puts an emoji over each smiley code in the text; true when any was found. */
    public static boolean addSmiles(Context context, Spannable spannable, boolean small) {
        boolean found = false;
        String text = spannable.toString();
        for (Map.Entry<String, String> smile : SMILES.entrySet()) {
            int from = 0;
            int at;
            while ((at = text.indexOf(smile.getKey(), from)) >= 0) {
                spannable.setSpan(new EmojiSpan(smile.getValue()), at, at + smile.getKey().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = at + smile.getKey().length();
                found = true;
            }
        }
        return found;
    }

    public static Spannable getSmallSmiledText(Context context, CharSequence text) {
        Spannable spannable = new SpannableString(text == null ? "" : text);
        addSmiles(context, spannable, true);
        return spannable;
    }

    private static final class EmojiSpan extends ReplacementSpan {
        private final String emoji;

        EmojiSpan(String emoji) {
            this.emoji = emoji;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(paint.measureText(emoji));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(emoji, x, y, paint);
        }
    }
}
