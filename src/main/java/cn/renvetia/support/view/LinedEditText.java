/*
 * Draws ruled horizontal lines, like notebook paper, under an edit text's content, one per line
 * height.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.renvetia.yq_parks.R;

public class LinedEditText extends AppCompatEditText {
    private Rect bounds;
    private Paint linePaint;

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        bounds = new Rect();
        linePaint = new Paint();

        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(context.getResources().getColor(R.color.yq_edit_note_line));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Rule enough lines to fill the view's height, or more when the text already has more
        // lines than fit.
        int count = getHeight() / getLineHeight();

        if (getLineCount() > count)
            count = getLineCount();
        Rect r = bounds;
        Paint paint = linePaint;
        int baseline = getLineBounds(0, r);

        // 循环绘制类似笔记本的横格
        for (int i = 0; i < count; i++) {
            // Each rule sits a fixed 25 px below a line's baseline; super.onDraw runs afterwards
            // so the text lands on top.
            canvas.drawLine(r.left, baseline + 25, r.right, baseline + 25,
                    paint);
            baseline += getLineHeight();// 移到下一行
        }
        super.onDraw(canvas);
    }

}
