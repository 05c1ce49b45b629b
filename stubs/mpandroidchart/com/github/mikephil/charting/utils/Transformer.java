// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves.
// Maps values to pixels: the value range set by prepareMatrixValuePx fills the content area;
// a zoom factor on x shows the first part of the range stretched.
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;
    private float scaleX = 1f, scaleY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = Math.max(1f, scaleX);
        this.scaleY = Math.max(1f, scaleY);
    }

    public MPPointF getPixelForValues(float x, float y) {
        float px = viewPortHandler.contentLeft() + (x - xMin) / xRange * viewPortHandler.contentWidth() * scaleX;
        float py = viewPortHandler.contentBottom() - (y - yMin) / yRange * viewPortHandler.contentHeight() * scaleY;
        return new MPPointF(px, py);
    }
}
