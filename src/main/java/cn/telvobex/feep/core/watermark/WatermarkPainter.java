/*
 * Tiles one text across a canvas area in tilted rows. Callers build a painter once with the screen
 * density and call draw on every frame with the current size.
 */
package cn.telvobex.feep.core.watermark;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws a text in faint grey, tilted, in rows across an area. */
final class WatermarkPainter {

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    WatermarkPainter(String text, float density) {
        this.text = text == null ? "" : text;
        this.density = density;
        paint.setColor(0x1A000000);
        paint.setTextSize(14 * density);
    }

    void draw(Canvas canvas, int width, int height) {
        if (text.isEmpty() || width == 0 || height == 0) return;
        float stepX = paint.measureText(text) + 60 * density;
        float stepY = 90 * density;
        canvas.save();
        // The grid starts half a width and height before the area and runs half past it. After the
        // -20 degree turn about the centre, the corners are still covered.
        canvas.rotate(-20, width / 2f, height / 2f);
        for (float y = -height / 2f; y < height * 1.5f; y += stepY) {
            for (float x = -width / 2f; x < width * 1.5f; x += stepX) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
