/*
 * Paints a watermark text over a RecyclerView after its rows are drawn, using one WatermarkPainter
 * for the life of the decoration.
 */
package cn.telvobex.feep.core.watermark;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/** Draws the watermark text over a list of people. */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    private final String text;
    private WatermarkPainter painter;

    public SectionDecoration(String text) {
        this.text = text;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The painter is built on the first draw because the screen density comes from the list's
        // resources; later frames reuse it.
        if (painter == null) painter = new WatermarkPainter(text, parent.getResources().getDisplayMetrics().density);
        painter.draw(c, parent.getWidth(), parent.getHeight());
    }
}
