package cn.renvetia.support.view.fancychart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The chart area of the park statistics page (its bars are built with model.ChartBuilder); it
 * shows its background until given a drawing.
 */
public class FancyChart extends View {

    public FancyChart(Context context) {
        super(context);
    }

    public FancyChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
