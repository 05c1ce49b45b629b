package cn.renvetia.support.view.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class LabelView extends View {
    private LabelViewHelper helper;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Style attributes are read once, here. Later changes go only through the setters below.
        helper = new LabelViewHelper(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        helper.draw(this, canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view is a square of side label height times √2, so the strip still fits after the
        // 45-degree rotation. A height of 100 px gives a 141 px square.
        int size = (int) ((helper.getHeight()) * Math.sqrt(2));
        setMeasuredDimension(size, size);
    }


    /**
     * Each setter invalidates so the next draw uses the new value. The text setters also ask for a
     * new layout, because the size follows the text's height.
     */
    public void setLabelBackGroundColor(int color) {
        helper.setBackgroundColor(color);
        invalidate();
    }

    /**
     * 设置Label Content
     *
     * @param content 内容
     */
    public void setTextContent(String content) {
        helper.setContent(content);
        invalidate();
        requestLayout();
    }

    /**
     * 设置Label Title
     *
     * @param text 标题
     */
    public void setTextTitle(String text) {
        helper.setTitle(text);
        invalidate();
        requestLayout();
    }

}
