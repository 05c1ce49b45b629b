/*
 * Loads remote or resource images into ImageViews through Glide. Each call gets its RequestManager
 * from the given context, or from the view's own when that is null. The avatar and text-icon
 * methods first build a fallback drawable: a coloured circle with short text, optionally layered
 * on a background picture. loadWithFallback shows that drawable directly when there is no URL, or
 * uses it as both placeholder and error image of the load. Circle colours come from a fixed
 * palette picked by a hash of the user id or the text.
 */
package cn.telvobex.feep.core.image.loader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;

/**
 * Loads images into views (through Glide). Avatars and badges fall back to a round coloured
 * badge with a short text (the end of the person's name) when there is no picture or it fails to
 * load.
 */
public final class ImageLoader {

    /**
     * Palette indexed by colorFor; the same key always maps to the same entry.
     */
    private static final int[] BADGE_COLORS = {0xFF2E7CF6, 0xFF1FB5A0, 0xFFF5A623, 0xFF8E6CEF, 0xFFEB5757, 0xFF3FA9F5};

    private ImageLoader() {
    }

    private static RequestManager glide(Context context, ImageView view) {
        return Glide.with(context != null ? context : view.getContext());
    }

    public static void loadImage(Context context, ImageView view, String url) {
        glide(context, view).load(url).into(view);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView view, String url, int placeholderRes) {
        // The placeholder also serves as the error image, so a failed load leaves it showing.
        glide(context, view).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    /** Like loadImageWithPlaceholder, telling the listener whether the picture came. */
    public static void load(Context context, ImageView view, String url, int placeholderRes, RequestListener<Drawable> listener) {
        glide(context, view).load(url).placeholder(placeholderRes).error(placeholderRes).listener(listener).into(view);
    }

    public static void loadResourceImage(Context context, ImageView view, int resId) {
        glide(context, view).load(resId).into(view);
    }

    public static void loadResourceImageWithPlaceholder(Context context, ImageView view, int resId, int placeholderRes) {
        glide(context, view).load(resId).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    /** Stops a pending load into the view and clears it. */
    public static void clear(Context context, ImageView view) {
        glide(context, view).clear(view);
    }

    /**
     * A person's picture; without one (or when it fails) a badge with the last two characters of
     * the name, coloured by the user id.
     */
    public static void loadAvatarImage(Context context, ImageView view, String url, String userId, String name) {
        // Keeps at most the last two characters: "Alexander" gives "er", "Li" stays "Li", and a
        // null name gives an empty badge.
        String words = name == null ? "" : name.length() > 2 ? name.substring(name.length() - 2) : name;
        // The colour is keyed by the user id when there is one, else by the name, so a person
        // keeps one colour across screens.
        Drawable badge = new TextIconDrawable(words, colorFor(userId != null && !userId.isEmpty() ? userId : name), Color.WHITE);
        loadWithFallback(context, view, url, badge);
    }

    /** A picture, falling back to a badge with the words (on the background picture, if any). */
    public static void loadTextIcon(Context context, ImageView view, String url, String userId, String words,
                                    int backgroundRes, Integer textColor) {
        loadColorTextIcon(context, view, url, userId, words, backgroundRes, textColor != null ? textColor : Color.WHITE);
    }

    /** Like loadTextIcon with the words in the given colour. */
    public static void loadColorTextIcon(Context context, ImageView view, String url, String userId, String words,
                                         int backgroundRes, int textColor) {
        Context c = context != null ? context : view.getContext();
        Drawable badge;
        if (backgroundRes != 0) {
            Drawable background = ContextCompat.getDrawable(c, backgroundRes);
            // The circle is transparent here, so only the text is drawn on top of the background
            // picture.
            badge = new LayerDrawable(new Drawable[]{background, new TextIconDrawable(words, Color.TRANSPARENT, textColor)});
        } else {
            badge = new TextIconDrawable(words, colorFor(TextUtils.isEmpty(userId) ? words : userId), textColor);
        }
        loadWithFallback(context, view, url, badge);
    }

    private static void loadWithFallback(Context context, ImageView view, String url, Drawable fallback) {
        if (TextUtils.isEmpty(url)) {
            // Cancels any earlier load into this view first, so it cannot later replace the badge
            // set next.
            glide(context, view).clear(view);
            view.setImageDrawable(fallback);
            return;
        }
        glide(context, view).load(url).placeholder(fallback).error(fallback).into(view);
    }

    private static int colorFor(String key) {
        int hash = key == null ? 0 : key.hashCode();
        // The remainder is taken before abs, so a negative hash still lands in 0..5; for example,
        // hash -7 gives -1, which becomes index 1. Integer.MIN_VALUE never reaches abs.
        return BADGE_COLORS[Math.abs(hash % BADGE_COLORS.length)];
    }

    /** A filled circle with centred text. */
    static class TextIconDrawable extends Drawable {

        private final String text;
        private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextIconDrawable(String text, int backgroundColor, int textColor) {
            this.text = text == null ? "" : text;
            circle.setColor(backgroundColor);
            textPaint.setColor(textColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // Half the shorter side, so the circle fits non-square bounds.
            float radius = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, circle);
            // Two or more characters get a smaller size (0.7 of the radius) than a single one
            // (0.9), so they fit inside the circle.
            textPaint.setTextSize(radius * (text.length() > 1 ? 0.7f : 0.9f));
            // Centres the glyphs vertically. Ascent is negative, so with ascent -30 and descent 8
            // the baseline sits 11 pixels below the centre.
            float y = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, b.exactCenterX(), y, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            circle.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // Only the text takes the filter; the circle keeps its colour.
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, since the area outside the circle stays unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
