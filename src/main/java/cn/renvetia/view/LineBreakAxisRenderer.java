package cn.renvetia.view;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineBreakAxisRenderer extends XAxisRenderer {

    public LineBreakAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    /**
     * Labels from LineWrapper carry "\n", and canvas text drawing does not break on it. Each part
     * is drawn on its own row, stacked down by i * mXAxis.getTextSize() and placed 10 below the axis position.
     */
    @Override
    protected void drawLabel(Canvas c, String text, float x, float y,
                               MPPointF anchor, float angleDegrees) {
        String[] lines = text.split("\n");

        for (int i = 0; i < lines.length; i++) {
            float vOffset = i * mXAxis.getTextSize();
            Utils.drawXAxisValue(c, lines[i], x, vOffset + y + 10, mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
