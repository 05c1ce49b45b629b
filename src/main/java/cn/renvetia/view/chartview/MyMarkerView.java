package cn.renvetia.view.chartview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.renvetia.yq_parks.R;

import d.d.a.a.d.d_2;
import d.d.a.a.h.e_2;
import d.d.a.a.h.i;

/**
 * Built only from a layout id, not the standard view constructors.
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {
    private final TextView contentText;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentText = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, d_2 highlight) {
        String str;
        if (e instanceof CandleEntry) {
            CandleEntry candleEntry = (CandleEntry) e;
            str = i.h(candleEntry.h(), 0, true);
        } else {
            str = i.h(e.c(), 0, true);
        }
        contentText.setText(str);
        // Text is set before the parent re-measures, so the size reflects the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public e_2 getOffset() {
        // Centres the marker above the point, e.g. width 120, height 40 gives (-60, -40).
        int dx = -(getWidth() / 2);//水平居中，显示在点的上方
        int dy = -getHeight();
        return new e_2(dx, dy);
    }
}
