/*
 * Marker that shows the selected value as a whole number and places its view centred above the
 * tapped point.
 */
package cn.renvetia.view.chartview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.renvetia.yq_parks.R;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {
    private final TextView contentText;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentText = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String str;
        // Candle entries show their high value and other entries show y, formatted with 0 decimals
        // and thousands separators.
        if (e instanceof CandleEntry) {
            CandleEntry candleEntry = (CandleEntry) e;
            str = Utils.formatNumber(candleEntry.getHigh(), 0, true);
        } else {
            str = Utils.formatNumber(e.getY(), 0, true);
        }
        contentText.setText(str);
        // The text is set before the base re-measures the view, so the width reflects the new
        // text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // For a 120×40 view this returns (-60, -40), so the view sits centred above the point; the
        // base still clamps it to the chart edges.
        int dx = -(getWidth() / 2);//水平居中，显示在点的上方
        int dy = -getHeight();
        return new MPPointF(dx, dy);
    }
}
