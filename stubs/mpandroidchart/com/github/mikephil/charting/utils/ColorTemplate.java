// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves.
// Colour palettes (own picks, five each) and a hex-colour parser.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] LIBERTY_COLORS = {
            Color.rgb(210, 232, 240), Color.rgb(150, 200, 220), Color.rgb(100, 160, 200), Color.rgb(60, 120, 170), Color.rgb(30, 80, 130)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(240, 90, 110), Color.rgb(250, 160, 60), Color.rgb(250, 220, 80), Color.rgb(120, 200, 120), Color.rgb(60, 170, 220)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(180, 160, 210), Color.rgb(240, 180, 190), Color.rgb(190, 225, 190), Color.rgb(250, 215, 170), Color.rgb(170, 210, 235)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 40, 60), Color.rgb(240, 130, 20), Color.rgb(230, 200, 0), Color.rgb(40, 160, 80), Color.rgb(30, 110, 200)};
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 240, 160), Color.rgb(250, 250, 150), Color.rgb(250, 200, 140), Color.rgb(150, 220, 250), Color.rgb(250, 150, 160)};
    /**
     * This palette has five colours, while MPAndroidChart's MATERIAL_COLORS has four, so colours
     * picked by index modulo the length fall differently.
     */
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(40, 150, 240), Color.rgb(240, 70, 60), Color.rgb(250, 190, 10), Color.rgb(80, 180, 80), Color.rgb(150, 90, 180)};

    /** Parses "#rrggbb" (or "rrggbb") into an opaque colour. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
