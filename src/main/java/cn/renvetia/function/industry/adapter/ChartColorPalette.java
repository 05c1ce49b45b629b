package cn.renvetia.function.industry.adapter;

import android.graphics.Color;

import d.d.a.a.h.a;

import java.util.ArrayList;
import java.util.List;

public class ChartColorPalette {

    private static int h1 = Color.parseColor("#5acbeb");

    private static int h2 = Color.parseColor("#f9af5f");

    private static int h3 = Color.parseColor("#f55458");

    private static int h4 = Color.parseColor("#33d767");

    private static int h5 = Color.parseColor("#938eca");

    /**
     * Returns a new list on each call: ten fixed colours first, then the entries of the six arrays
     * in the order shown. Adding a colour near the front shifts the index of every later one.
     */
    public static List<Integer> getChartColors() {
        List<Integer> colorList = new ArrayList<>();
        colorList.add(a.b("#5acbeb"));
        colorList.add(a.b("#F8A046"));
        colorList.add(a.b("#F23943"));
        colorList.add(a.b("#28D54F"));
        colorList.add(a.b("#938eca"));

        colorList.add(a.b("#2ec7c9"));
        colorList.add(a.b("#b6a2de"));
        colorList.add(a.b("#5ab1ef"));
        colorList.add(a.b("#1B8083"));

        colorList.add(a.b("#f55458"));

        for (int color : a.e) {
            colorList.add(color);
        }
        for (int color : a.b) {
            colorList.add(color);
        }
        for (int color : a.d) {
            colorList.add(color);
        }

        for (int color : a.a) {
            colorList.add(color);
        }
        for (int color : a.c) {
            colorList.add(color);
        }
        for (int color : a.f) {
            colorList.add(color);
        }

        return colorList;
    }
}
