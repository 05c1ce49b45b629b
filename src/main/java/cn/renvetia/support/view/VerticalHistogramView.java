package cn.renvetia.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A column of the park statistics page; it shows its background until given a drawing.
 */
public class VerticalHistogramView extends View {

    public VerticalHistogramView(Context context) {
        super(context);
    }

    public VerticalHistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
