/*
 * Converts an Android Bitmap into the grayscale byte buffer ZXing decodes from. The constructor
 * reads every ARGB pixel once, turns each into one luminance byte and stores them row by row in a
 * single array. getMatrix and getRow then read that same array, so all later reads reflect the
 * conversion done at construction.
 */
package cn.telvobex.feep.utils;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {

    private final byte[] luminances;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        luminances = new byte[width * height];

        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                int offsetX = offset + x;
                int pixel = pixels[offsetX];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                // Gray pixels already have equal channels, so the red value is stored unchanged
                // and the arithmetic is skipped.
                if (r == g && g == b) {
                    luminances[offsetX] = (byte) r;
                } else {
                    // Weighted average (r + 2g + b) / 4 done with a shift, with green counted
                    // twice and alpha ignored; for example r=100, g=200, b=40 gives 540 >> 2 =
                    // 135.
                    luminances[offsetX] = (byte) ((r + g + g + b) >> 2);
                }
            }
        }
    }

    @Override
    public byte[] getMatrix() {
        // Hands out the internal array itself, so a caller that writes into it changes what getRow
        // returns later.
        return luminances;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // The caller's buffer is reused when it is long enough; a longer buffer keeps its bytes
        // beyond width untouched.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Row y begins at index y * width, because pixels were stored row-major.
        System.arraycopy(luminances, y * width, row, 0, width);
        return row;
    }
}
