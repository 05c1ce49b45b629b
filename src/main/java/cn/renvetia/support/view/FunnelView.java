/*
 * Draws a funnel chart of up to five stacked layers: a full-width rectangle on top, three
 * trapezoids that each narrow by an inset on both sides, and a rectangle at the bottom, with a
 * text label right of every layer and guide lines beside layers three to five. setData stores the
 * values and their maximum, and computeLayerSizes turns each value into a clamped layer height
 * scaled by phaseX. onDraw calls the layer methods top to bottom; each reads and advances the
 * shared cursorX, cursorY and layerWidth, and each label is drawn right after its layer because it
 * reads cursorY at that layer's bottom. As an animator listener, the view recomputes heights and
 * redraws on every animation frame.
 */
package cn.renvetia.support.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 漏斗图
 */

public class FunnelView extends View implements ValueAnimator.AnimatorUpdateListener {

    private List<Integer> values = new ArrayList<>();     //原始数据
    /**
     * A value equal to maxValue would get this height before clamping; since it is larger than
     * maxLayerWidth, every ratio above 42/180 ends at the maximum height.
     */
    private float maxWidth;                               //按比例计算每层高度的基准值
    private float maxLayerWidth;                          //某一层的最大高度
    private float minLayerWidth;                          //某一层的最小高度
    /**
     * Fixed right edge of the top layer, end point of every guide line and start of every label,
     * so labels need view width beyond it.
     */
    private float rightX;                                 //右边距的位置坐标
    private float leftMargin;                             //左边距的位置坐标
    private float topMargin;                              //顶部边距的位置坐标
    private float layerWidth;                             //当前需要绘制的某一层宽度
    /**
     * Each inset equals its layer's height divided by 1.6.
     */
    private float insetWidth2;                            //第二层绘制的时候缩进的左右边距
    private float insetWidth3;                            //第三层绘制的时候缩进的左右边距
    private float insetWidth4;                            //第四层绘制的时候缩进的左右边距

    private float barHeight1;                             //第一层高度
    private float barHeight2;                             //第二层高度
    private float barHeight3;                             //第三层高度
    private float barHeight4;                             //第四层高度
    private float barHeight5;                             //第五层高度

    private int maxValue;                                 //原始数据的最大值
    /**
     * cursorX and cursorY hold the top-left corner of the next layer; each draw method writes them
     * and the next one reads them, so the call order in onDraw matters.
     */
    private float cursorX;                                //当前路障起始点的X坐标
    private float cursorY;                                //当前路障起始点的Y坐标

    private float labelX2;                                //第二层引导线起始点的X坐标
    private float labelY2;                                //第二层引导线起始点的Y坐标
    private float labelX3;                                //第三层引导线起始点的X坐标
    private float labelY3;                                //第三层引导线起始点的Y坐标
    private float labelX4;                                //第四层引导线起始点的X坐标
    private float labelY4;                                //第四层引导线起始点的Y坐标
    private float labelPadding;                           //标签和引导线之间的距离
    private float textPadding;                            //文本和引导线之间的距离

    private String text1;                                 //第一层对应的文本标签
    private String text2;                                 //第二层对应的文本标签
    private String text3;                                 //第三层对应的文本标签
    private String text4;                                 //第四层对应的文本标签
    private String text5;                                 //第五层对应的文本标签

    private Paint firstLayerPaint;                        //第一层画笔
    private Paint secondLayerPaint;                       //第二层画笔
    private Paint thirdLayerPaint;                        //第三层画笔
    private Paint fourthLayerPaint;                       //第四层画笔
    private Paint fifthLayerPaint;                        //第五层画笔
    private Paint linePaint;                              //引导线画笔
    private Paint textPaint;                              //文本画笔

    private Path firstPath;                               //绘制第一层的路径
    private Path secondPath;                              //绘制第二层的路径
    private Path thirdPath;                               //绘制第三层的路径
    private Path fourthPath;                              //绘制第四层的路径
    private Path fifthPath;                               //绘制第五层的路径

    /**
     * Scales every layer height and both clamp bounds; 1 gives the full size.
     */
    private float phaseX = 1f;                            //动画执行进度

    /**
     * Applied only in drawText1, on the shared textPaint, so it carries over to every label drawn
     * after it in the same pass.
     */
    private int textAlpha = 255;                          //文本逐渐亮起的动画执行进度

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defers to View, so the size comes from layout parameters, while the drawing uses fixed
        // dp offsets that do not adapt to it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public FunnelView(Context context) {
        this(context, null);
    }

    public FunnelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunnelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All lengths are fixed dp values converted to pixels once, here, independent of the
        // measured size.
        maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
        rightX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230, getResources().getDisplayMetrics());
        maxLayerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, getResources().getDisplayMetrics());
        minLayerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());

        labelPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());

        // Labels start as empty strings so drawText has text before setText is called.
        text1 = "";
        text2 = "";
        text3 = "";
        text4 = "";
        text5 = "";

        initPaints();
    }

    /**
     * 计算第一层到第五层的高度和缩进
     */
    private void computeLayerSizes() {
        float ratio = 0.0f;
        for (int i = 0; i < values.size(); i++) {
            // Float division: value 10 of maxValue 100 with phaseX 1 gives 0.1 × 180 dp = 18 dp,
            // raised to the 20 dp minimum, while value 20 gives 36 dp, kept as is. A maxValue of 0
            // makes a positive value's ratio infinite, which the upper bound clamps.
            ratio = (float) values.get(i) / maxValue;

            // Only indexes 0-4 have a case, so entries past the fifth are ignored, and heights of
            // layers beyond values.size() keep whatever they held before.
            switch (i) {
                case 0:
                    // The bounds are scaled by phaseX too, so at half progress a height lies
                    // between 10 and 21 dp and keeps the same proportion to its full size.
                    barHeight1 = ratio * maxWidth * phaseX;
                    if (barHeight1 < minLayerWidth * phaseX) {
                        barHeight1 = minLayerWidth * phaseX;
                    } else if (barHeight1 > maxLayerWidth * phaseX) {
                        barHeight1 = maxLayerWidth * phaseX;
                    }
                    break;
                case 1:
                    barHeight2 = ratio * maxWidth * phaseX;
                    if (barHeight2 < minLayerWidth * phaseX) {
                        barHeight2 = minLayerWidth * phaseX;
                    } else if (barHeight2 > maxLayerWidth * phaseX) {
                        barHeight2 = maxLayerWidth * phaseX;
                    }
                    // A 32 dp layer pulls its bottom edge in 20 dp on each side; the first and
                    // fifth layers get no inset because they are drawn as rectangles.
                    insetWidth2 = barHeight2 / 1.6f;
                    break;
                case 2:
                    barHeight3 = ratio * maxWidth * phaseX;
                    if (barHeight3 < minLayerWidth * phaseX) {
                        barHeight3 = minLayerWidth * phaseX;
                    } else if (barHeight3 > maxLayerWidth * phaseX) {
                        barHeight3 = maxLayerWidth * phaseX;
                    }
                    insetWidth3 = barHeight3 / 1.6f;
                    break;
                case 3:
                    barHeight4 = ratio * maxWidth * phaseX;
                    if (barHeight4 < minLayerWidth * phaseX) {
                        barHeight4 = minLayerWidth * phaseX;
                    } else if (barHeight4 > maxLayerWidth * phaseX) {
                        barHeight4 = maxLayerWidth * phaseX;
                    }
                    insetWidth4 = barHeight4 / 1.6f;
                    break;
                case 4:
                    barHeight5 = ratio * maxWidth * phaseX;
                    if (barHeight5 < minLayerWidth * phaseX) {
                        barHeight5 = minLayerWidth * phaseX;
                    } else if (barHeight5 > maxLayerWidth * phaseX) {
                        barHeight5 = maxLayerWidth * phaseX;
                    }
                    break;
            }
        }
    }

    /**
     * The top layer spans leftMargin to rightX with height barHeight1; resetting the cursor here
     * makes every pass start from the same origin.
     */
    private void drawFirstLayer(Canvas canvas) {
        cursorX = leftMargin;
        cursorY = topMargin + barHeight1;

        firstPath = new Path();
        firstPath.moveTo(leftMargin, topMargin);
        firstPath.lineTo(rightX, topMargin);
        firstPath.lineTo(rightX, cursorY);
        firstPath.lineTo(leftMargin, cursorY);
        firstPath.close();
        canvas.drawPath(firstPath, firstLayerPaint);
    }

    /**
     * Trapezoid whose top edge is the first layer's bottom and whose bottom edge is pulled in by
     * insetWidth2 on each side.
     */
    private void drawSecondLayer(Canvas canvas) {
        secondPath = new Path();
        secondPath.moveTo(cursorX, cursorY);
        secondPath.lineTo(rightX, cursorY);
        secondPath.lineTo(rightX - insetWidth2, cursorY + barHeight2);
        secondPath.lineTo(leftMargin + insetWidth2, cursorY + barHeight2);
        secondPath.close();
        canvas.drawPath(secondPath, secondLayerPaint);

        // Width of this layer's bottom edge, which becomes the next layer's top width; rightX 230
        // dp, leftMargin 15 dp and inset 20 dp give 175 dp.
        layerWidth = rightX - insetWidth2 - leftMargin - insetWidth2;
        cursorX = leftMargin + insetWidth2;
        cursorY += barHeight2;
    }

    private void drawThirdLayer(Canvas canvas) {
        thirdPath = new Path();
        thirdPath.moveTo(cursorX, cursorY);
        thirdPath.lineTo(cursorX + layerWidth, cursorY);
        thirdPath.lineTo(cursorX + layerWidth - insetWidth3, cursorY + barHeight3);
        thirdPath.lineTo(cursorX + insetWidth3, cursorY + barHeight3);
        thirdPath.close();
        canvas.drawPath(thirdPath, thirdLayerPaint);

        // Narrows by the inset on both sides, the same rule as the second layer.
        layerWidth = layerWidth - insetWidth3 - insetWidth3;
        cursorX += insetWidth3;
        cursorY += barHeight3;
        // Anchor for drawLine2: the midpoint of this layer's slanted right edge, halfway down its
        // height.
        labelX2 = cursorX + layerWidth + insetWidth3 / 2;
        labelY2 = cursorY - barHeight3 / 2;
    }

    private void drawFourthLayer(Canvas canvas) {
        fourthPath = new Path();
        fourthPath.moveTo(cursorX, cursorY);
        fourthPath.lineTo(cursorX + layerWidth, cursorY);
        fourthPath.lineTo(cursorX + layerWidth - insetWidth4 * 1, cursorY + barHeight4);
        fourthPath.lineTo(cursorX + insetWidth4, cursorY + barHeight4);
        fourthPath.close();
        canvas.drawPath(fourthPath, fourthLayerPaint);

        layerWidth = layerWidth - insetWidth4 * 2;
        cursorX += insetWidth4;
        cursorY += barHeight4;
        // Same anchor rule as the third layer, read by drawLine3.
        labelX3 = cursorX + layerWidth + insetWidth4 / 2;
        labelY3 = cursorY - barHeight4 / 2;
    }

    /**
     * The bottom layer is a rectangle as wide as the fourth layer's bottom edge, so its guide line
     * starts at its plain right edge.
     */
    private void drawFifthLayer(Canvas canvas) {
        fifthPath = new Path();
        fifthPath.moveTo(cursorX, cursorY);
        fifthPath.lineTo(cursorX + layerWidth, cursorY);
        fifthPath.lineTo(cursorX + layerWidth, cursorY + barHeight5);
        fifthPath.lineTo(cursorX, cursorY + barHeight5);
        fifthPath.close();
        canvas.drawPath(fifthPath, fifthLayerPaint);

        cursorY += barHeight5;
        labelX4 = cursorX + layerWidth;
        // Vertical middle of the bottom layer, used by drawLine4.
        labelY4 = cursorY - barHeight5 / 2;
    }

    /**
     * 绘制第二层标签引导线
     *
     * @param canvas
     */
    private void drawLine2(Canvas canvas) {
        // Runs horizontally from just right of the anchor out to rightX, so its length is the gap
        // between the funnel's side and the fixed right edge; the anchor comes from drawThirdLayer
        // in the same pass.
        canvas.drawLine(labelX2 + labelPadding, labelY2, rightX, labelY2, linePaint);
    }

    /**
     * 绘制第三层标签引导线
     *
     * @param canvas
     */
    private void drawLine3(Canvas canvas) {
        // Reads the anchor set by drawFourthLayer, so that call must come first.
        canvas.drawLine(labelX3 + labelPadding, labelY3, rightX, labelY3, linePaint);
    }

    /**
     * 绘制第四层标签引导线
     *
     * @param canvas
     */
    private void drawLine4(Canvas canvas) {
        // Reads the anchor set by drawFifthLayer, so that call must come first.
        canvas.drawLine(labelX4 + labelPadding, labelY4, rightX, labelY4, linePaint);
    }

    /**
     * 绘制第一层标签
     *
     * @param canvas
     */
    private void drawText1(Canvas canvas) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the baseline so the font's top-to-bottom box is centred on the target y: with top
        // −14 and bottom 4 it lies 18 / 2 − 4 = 5 px below that point.
        float tOffset = (fm.bottom - fm.top) / 2 - fm.bottom;
        textPaint.setAlpha(this.textAlpha);
        // cursorY is the first layer's bottom here, so subtracting half its height gives the
        // layer's vertical middle.
        canvas.drawText(text1, rightX + textPadding, cursorY - barHeight1 / 2 + tOffset, textPaint);
    }

    /**
     * 绘制第二层标签
     *
     * @param canvas
     */
    private void drawText2(Canvas canvas) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float tOffset = (fm.bottom - fm.top) / 2 - fm.bottom;
        // Runs after drawSecondLayer has moved cursorY to the second layer's bottom; the labels of
        // layers three to five follow the same rule.
        canvas.drawText(text2, rightX + textPadding, cursorY - barHeight2 / 2 + tOffset, textPaint);
    }

    /**
     * 绘制第三层标签
     *
     * @param canvas
     */
    private void drawText3(Canvas canvas) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float tOffset = (fm.bottom - fm.top) / 2 - fm.bottom;
        canvas.drawText(text3, rightX + textPadding, cursorY - barHeight3 / 2 + tOffset, textPaint);
    }

    /**
     * 绘制第四层标签
     *
     * @param canvas
     */
    private void drawText4(Canvas canvas) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float tOffset = (fm.bottom - fm.top) / 2 - fm.bottom;
        canvas.drawText(text4, rightX + textPadding, cursorY - barHeight4 / 2 + tOffset, textPaint);
    }

    /**
     * 绘制第五层标签
     *
     * @param canvas
     */
    private void drawText5(Canvas canvas) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float tOffset = (fm.bottom - fm.top) / 2 - fm.bottom;
        canvas.drawText(text5, rightX + textPadding, cursorY - barHeight5 / 2 + tOffset, textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first layer and its label are drawn even with no data, using the current barHeight1,
        // which is 0 before any setData.
        drawFirstLayer(canvas);
        drawText1(canvas);

        // Each further layer needs one more value, and the blocks keep this order because each
        // layer starts from the cursor the previous one left.
        if (CommonUtil.nonEmptyList(this.values) && this.values.size() > 1) {
            drawSecondLayer(canvas);
            drawText2(canvas);
        }
        if (CommonUtil.nonEmptyList(this.values) && this.values.size() > 2) {
            drawThirdLayer(canvas);
            // The guide line follows drawThirdLayer because that call sets its anchor.
            drawLine2(canvas);
            drawText3(canvas);
        }
        if (CommonUtil.nonEmptyList(this.values) && this.values.size() > 3) {
            drawFourthLayer(canvas);
            drawLine3(canvas);
            drawText4(canvas);
        }
        if (CommonUtil.nonEmptyList(this.values) && this.values.size() > 4) {
            drawFifthLayer(canvas);
            drawLine4(canvas);
            drawText5(canvas);
        }
    }

    private void initPaints() {
        firstLayerPaint = new Paint();
        secondLayerPaint = new Paint();
        thirdLayerPaint = new Paint();
        fourthLayerPaint = new Paint();
        fifthLayerPaint = new Paint();
        linePaint = new Paint();
        textPaint = new Paint();

        firstLayerPaint.setColor(Color.parseColor("#ffb980"));
        firstLayerPaint.setStyle(Paint.Style.FILL);
        firstLayerPaint.setDither(true);
        firstLayerPaint.setAntiAlias(true);

        secondLayerPaint.setColor(Color.parseColor("#2ec7c9"));
        secondLayerPaint.setStyle(Paint.Style.FILL);
        secondLayerPaint.setDither(true);
        secondLayerPaint.setAntiAlias(true);

        thirdLayerPaint.setColor(Color.parseColor("#d87a80"));
        thirdLayerPaint.setStyle(Paint.Style.FILL);
        thirdLayerPaint.setDither(true);
        thirdLayerPaint.setAntiAlias(true);

        fourthLayerPaint.setColor(Color.parseColor("#b6a2de"));
        fourthLayerPaint.setStyle(Paint.Style.FILL);
        fourthLayerPaint.setDither(true);
        fourthLayerPaint.setAntiAlias(true);

        fifthLayerPaint.setColor(Color.parseColor("#5ab1ef"));
        fifthLayerPaint.setStyle(Paint.Style.FILL);
        fifthLayerPaint.setDither(true);
        fifthLayerPaint.setAntiAlias(true);

        linePaint.setColor(Color.parseColor("#A8ADB2"));
        linePaint.setStyle(Paint.Style.FILL);
        // Stroke width is in pixels, not dp, so the guide line stays 2 px thick on every density.
        linePaint.setStrokeWidth(2);

        textPaint.setColor(Color.parseColor("#A8ADB2"));
        // 12 sp, so label size follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setAntiAlias(true);
        // Left alignment makes the x given to drawText the label's left edge, just past rightX.
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Heights are recomputed from the current phaseX before the redraw, so each frame reflects
        // the latest progress.
        computeLayerSizes();
        postInvalidate();
    }

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phaseX) {
        // Only stores the value; heights change on the next computeLayerSizes call, from setData
        // or onAnimationUpdate.
        this.phaseX = phaseX;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        // Only stored; drawText1 applies it on the next draw.
        this.textAlpha = textAlpha;
    }

    /**
     * 设置漏斗图的层级标签文字
     *
     * @param content 漏斗图的层级标签文字
     */
    public void setText(ArrayList<String> content) {
        // Fills labels in list order; entries past the fifth are ignored, labels without an entry
        // keep their text, and no redraw is requested, so new text appears on the next draw.
        for (int i = 0; i < content.size(); i++) {
            switch (i) {
                case 0:
                    setText1(content.get(i));
                    break;
                case 1:
                    setText2(content.get(i));
                    break;
                case 2:
                    setText3(content.get(i));
                    break;
                case 3:
                    setText4(content.get(i));
                    break;
                case 4:
                    setText5(content.get(i));
                    break;
            }
        }
    }

    /**
     * 设置第一层标签内容
     *
     * @param text
     */
    public void setText1(String text) {
        this.text1 = text;
    }

    /**
     * 设置第二层标签内容
     *
     * @param text
     */
    public void setText2(String text) {
        this.text2 = text;
    }

    /**
     * 设置第三层标签内容
     *
     * @param text
     */
    public void setText3(String text) {
        this.text3 = text;
    }

    /**
     * 设置第四层标签内容
     *
     * @param text
     */
    public void setText4(String text) {
        this.text4 = text;
    }

    /**
     * 设置第五层标签内容
     *
     * @param text
     */
    public void setText5(String text) {
        this.text5 = text;
    }

    /**
     * 为漏斗图填充/更新数据
     *
     * @param rawValues 原始数据
     * @param maxValue  原始数据中的最大值
     */
    public void setData(List<Integer> rawValues, int maxValue) {
        // Keeps the caller's list itself, so the layer count in onDraw follows later changes to
        // it, while heights change only on the next computeLayerSizes.
        this.values = rawValues;
        // Taken as given, not derived from the list; a value above it gives a ratio over 1, which
        // the upper clamp absorbs.
        this.maxValue = maxValue;
        computeLayerSizes();
        // invalidate, unlike postInvalidate, must be called on the UI thread, so setData must run
        // there.
        invalidate();
    }
}
