/*
 * Builds an ordered list of chart colors: ten hand-picked hex colors first, then the
 * MPAndroidChart ColorTemplate preset arrays appended one after another.
 */
package cn.renvetia.function.industry.adapter;

import android.graphics.Color;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class ChartColorPalette {

    private static int h1 = Color.parseColor("#5acbeb");

    private static int h2 = Color.parseColor("#f9af5f");

    private static int h3 = Color.parseColor("#f55458");

    private static int h4 = Color.parseColor("#33d767");

    private static int h5 = Color.parseColor("#938eca");

    /**
     * Returns a new ArrayList on every call, so a caller can change its copy without affecting
     * other callers. ColorTemplate.rgb turns each hex string into a color int with full alpha, and
     * index 0 is always the first hand-picked color.
     */
    public static List<Integer> getChartColors() {
        List<Integer> colorList = new ArrayList<>();
        colorList.add(ColorTemplate.rgb("#5acbeb"));
        colorList.add(ColorTemplate.rgb("#F8A046"));
        colorList.add(ColorTemplate.rgb("#F23943"));
        colorList.add(ColorTemplate.rgb("#28D54F"));
        colorList.add(ColorTemplate.rgb("#938eca"));

        colorList.add(ColorTemplate.rgb("#2ec7c9"));
        colorList.add(ColorTemplate.rgb("#b6a2de"));
        colorList.add(ColorTemplate.rgb("#5ab1ef"));
        colorList.add(ColorTemplate.rgb("#1B8083"));

        colorList.add(ColorTemplate.rgb("#f55458"));

        // The presets go in this fixed order after the ten hand-picked entries, so any index from
        // 10 on selects a library color.
        for (int color : ColorTemplate.VORDIPLOM_COLORS) {
            colorList.add(color);
        }
        for (int color : ColorTemplate.JOYFUL_COLORS) {
            colorList.add(color);
        }
        for (int color : ColorTemplate.COLORFUL_COLORS) {
            colorList.add(color);
        }

        for (int color : ColorTemplate.LIBERTY_COLORS) {
            colorList.add(color);
        }
        for (int color : ColorTemplate.PASTEL_COLORS) {
            colorList.add(color);
        }
        for (int color : ColorTemplate.MATERIAL_COLORS) {
            colorList.add(color);
        }

        return colorList;
    }
}
