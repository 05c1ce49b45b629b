/*
 * Draws a percentage ring: a background disc, a two-colour pie split at the current percent
 * starting from the top, and a centre disc that hides the pie's middle so only a stripe shows,
 * with up to two centred lines of text or a fallback tip. Sizes and colours are read from styled
 * attributes in the constructor, and onMeasure then sets the radius, the centre and the box the
 * pie is drawn in. setPercent starts a background thread that steps the drawn percent from 0 up to
 * the target and requests a redraw after each step, so the ring fills gradually.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.ui.utils.DisplayUtils;

import com.renvetia.yq_parks.R;

public class CirclePercentView extends View {

    /**
     * 当前绘制的进度
     */
    private int percent;
    /**
     * 目标进度
     */
    private int curPercent;
    /**
     * 小圆弧绘制的画笔和颜色
     */
    private Paint smallPaint;
    private int smallColor;
    /**
     * Colour of the part of the ring past the current percent; the arc from the top up to percent
     * uses smallColor.
     */
    private int smallSecondColor;
    /**
     * 大圆画笔和大圆背景
     */
    private Paint bigPaint;
    private int bigColor;
    /**
     * 中心圆画笔和颜色
     */
    private Paint centerPaint;
    private int centerCircleColor;
    /**
     * 文本画笔和颜色
     */
    private Paint textPaint;
    private float centerTextSize;

    /**
     * Outer radius of the background disc; the inner circles subtract stripeWidth and
     * circlePadding from it.
     */
    private float radius;
    /**
     * Ring centre, set only in onMeasure.
     */
    private float centerX, centerY;
    private String mainText;//中央主要文字
    private String secondText;//中央次要文字

    /**
     * Drawn only when both mainText and secondText are empty.
     */
    private String tipText;

    /**
     * Degrees covered by the current-percent arc, recomputed from percent on every draw.
     */
    private int sweepAngle;

    private float secondTextSize;

    /**
     * Thickness of the coloured ring.
     */
    private float stripeWidth;

    /**
     * Inset of the pie's bounds from the view edge; a nonzero value also leaves a
     * background-coloured band of this width inside and outside the ring.
     */
    private float circlePadding;

    /**
     * Measured size from onMeasure; the pie's bounding rectangle spans it, so the arcs are
     * circular only when width and height are equal.
     */
    private int width;
    private int height;

    // 中央次要文字颜色
    private int secondTextColor;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr is passed through with no default style resource, so an unset attribute
        // falls back to the literal default given in each read below.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView, defStyleAttr, 0);
        stripeWidth = arr.getDimension(R.styleable.CirclePercentView_stripeWidth, DisplayUtils.roundDpToPx(30));
        percent = arr.getInteger(R.styleable.CirclePercentView_percent, 0);
        smallColor = arr.getColor(R.styleable.CirclePercentView_smallColor, 0xffAFB4DB);
        smallSecondColor = arr.getColor(R.styleable.CirclePercentView_smallSecondColor, 0xffAFB4DB);
        bigColor = arr.getColor(R.styleable.CirclePercentView_bigColor, 0xff6950A1);
        centerCircleColor = arr.getColor(R.styleable.CirclePercentView_centerCircleColor, 0xff6950A1);
        centerTextSize = arr.getDimensionPixelSize(R.styleable.CirclePercentView_centerTextSize, DisplayUtils.roundDpToPx(16));
        // This radius only holds when the width is not measured EXACTLY; under EXACTLY width,
        // onMeasure replaces it with half the width.
        radius = arr.getDimensionPixelSize(R.styleable.CirclePercentView_radius, DisplayUtils.roundDpToPx(100));
        circlePadding = arr.getDimension(R.styleable.CirclePercentView_circlePadding, DisplayUtils.roundDpToPx(0));
        // Null when the attribute is absent, which onDraw treats like an empty string.
        mainText = arr.getString(R.styleable.CirclePercentView_mainText);
        secondText = arr.getString(R.styleable.CirclePercentView_secondText);
        secondTextSize = arr.getDimensionPixelSize(R.styleable.CirclePercentView_secondextSize, DisplayUtils.roundDpToPx(10));
        // Every attribute is read before this call, because the TypedArray may not be used after
        // it is recycled.
        arr.recycle();
        // Runs after the colour reads because the big and centre paints take those colours here.
        initPaints();
    }

    private void initPaints() {
        bigPaint = new Paint();
        bigPaint.setAntiAlias(true);
        bigPaint.setColor(bigColor);
        smallPaint = new Paint();
        smallPaint.setAntiAlias(true);
        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(centerCircleColor);
        // textPaint gets its size and colour set just before each drawText in onDraw.
        textPaint = new Paint();
    }

    /**
     * Starts a new thread that counts the drawn percent from 0 up to the target, sleeping between
     * steps and posting a redraw each time. The pause grows every 20 steps: 3 ms for steps 0-19, 5
     * ms for 20-39 and so on, so reaching 100 sleeps 20·(3+5+7+9+11)+13 = 713 ms in all and the
     * fill slows towards the end.
     */
    private void setCurPercent(int percent) {
        this.curPercent = percent;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int temp = 1;
                // The count always restarts at 0, not at the current value; a negative target
                // skips the loop and leaves percent as it was.
                for (int i = 0; i <= curPercent; i++) {
                    if (i % 20 == 0) {
                        temp += 2;
                    }
                    try {
                        Thread.sleep(temp);
                    } catch (InterruptedException e) {
                        // An interrupt only prints the stack trace; the step is still applied and
                        // the loop continues.
                        e.printStackTrace();
                    }
                    CirclePercentView.this.percent = i;
                    // postInvalidate is used because this runs off the UI thread.
                    postInvalidate();
                }
            }
        }).start();
    }

    public String getMainText() {
        return mainText;
    }

    public String getSecondText() {
        return secondText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Maps 0-100 to degrees, truncated: 25 gives 90 and 33 gives 118.
        sweepAngle = (int) (percent * 3.6d);
        //绘制大圆背景
        canvas.drawCircle(centerX, centerY, radius, bigPaint);
        smallPaint.setColor(smallColor);
        // Box of both pie slices: the measured box shrunk by circlePadding on every side.
        RectF rectF = new RectF(0 + circlePadding, 0 + circlePadding, width - circlePadding, height - circlePadding);
        //绘制小圆弧
        canvas.drawArc(rectF, 270, sweepAngle, true, smallPaint);
        // The second slice starts where the first ends and covers the rest of the circle; with 270
        // at the top, percent 25 draws 270-360 in smallColor and 360-630 in smallSecondColor.
        smallPaint.setColor(smallSecondColor);
        canvas.drawArc(rectF, 270 + sweepAngle, 360 - sweepAngle, true, smallPaint);
        //绘制中心圆下面的背景颜色
        if (circlePadding != 0) {
            // With radius 100, stripeWidth 30 and circlePadding 5 the pie reaches 95, this disc
            // covers it up to 65 and the centre disc up to 60, leaving a 30-wide ring with 5-wide
            // background bands on both sides.
            canvas.drawCircle(centerX, centerY, radius - stripeWidth - circlePadding, bigPaint);
        }
        //绘制中心圆
        canvas.drawCircle(centerX, centerY, radius - stripeWidth - circlePadding * 2, centerPaint);
        //绘制中央主要文字部分
        if (TextUtils.isEmpty(mainText) || "".equals(mainText)) {

        } else {
            textPaint.setTextSize(centerTextSize);
            //文本的总长度
            float count = textPaint.measureText(mainText);
            Rect rect = new Rect();
            textPaint.getTextBounds(mainText, 0, mainText.length(), rect);
            int sj_h = rect.width();//文字宽度
            int count_h = rect.height();//文字高度
            textPaint.setColor(Color.WHITE);
            // The baseline sits on centerY, so the main text stands just above the centre; x uses
            // the measured width so the line is centred horizontally.
            canvas.drawText(mainText, centerX - count / 2, centerY, textPaint);
        }
        //绘制次要文字部分
        if (TextUtils.isEmpty(secondText) || "".equals(secondText)) {
        } else {
            textPaint.setTextSize(secondTextSize);
            float count = textPaint.measureText(secondText);
            Rect rect = new Rect();
            textPaint.getTextBounds(secondText, 0, secondText.length(), rect);
            int count_h = rect.height();//文字高度
            // 0, the field's initial value, means white.
            if (secondTextColor == 0) {
                textPaint.setColor(Color.WHITE);
            } else {
                textPaint.setColor(secondTextColor);
            }
            // The baseline is 1.5 bound heights below the centre in integer arithmetic: a 13 px
            // height gives 39 / 2 = 19 px.
            canvas.drawText(secondText, centerX - count / 2, centerY + 3 * count_h / 2, textPaint);
        }
        // The tip's baseline drops by half its bound height so the text sits about centred on the
        // ring.
        if (TextUtils.isEmpty(mainText) && TextUtils.isEmpty(secondText) && !TextUtils.isEmpty(tipText)) {
            textPaint.setTextSize(centerTextSize);
            textPaint.setColor(Color.WHITE);
            float tipLength = textPaint.measureText(tipText);
            Rect rect = new Rect();
            textPaint.getTextBounds(tipText, 0, tipText.length(), rect);
            int count_h = rect.height();//文字高度
            canvas.drawText(tipText, centerX - tipLength / 2, centerY+count_h/2, textPaint);
        }

    }

    /**
     * The EXACTLY/EXACTLY and AT_MOST/AT_MOST pairs set a size as before. Any other combination
     * uses the exact size where given and the ring diameter elsewhere.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int widthS = MeasureSpec.getSize(widthMeasureSpec);
        int heightS = MeasureSpec.getSize(heightMeasureSpec);

        if (modeWidth == MeasureSpec.EXACTLY && modeHeight == MeasureSpec.EXACTLY) {
            // Integer division: a width of 301 gives radius 150, while width keeps 301.
            radius = widthS / 2;
            centerX = radius;
            centerY = heightS / 2;
            width = widthS;
            height = heightS;
        }
        else if (modeWidth == MeasureSpec.AT_MOST && modeHeight == MeasureSpec.AT_MOST) {
            // The size comes only from the attribute radius; widthS and heightS are not read in
            // this branch.
            width = (int) (radius * 2);
            height = (int) (radius * 2);

            centerX = radius;
            centerY = radius;
        } else {
            if (modeWidth == MeasureSpec.EXACTLY) {
                radius = widthS / 2;
            }
            width = (int) (radius * 2);
            // Width EXACTLY 200 with height UNSPECIFIED gives radius 100 and a 200×200 view; width
            // AT_MOST with height EXACTLY 300 keeps the attribute radius and puts the centre at y
            // 150.
            height = modeHeight == MeasureSpec.EXACTLY ? heightS : width;
            centerX = radius;
            centerY = height / 2;
        }
        setMeasuredDimension(width, height);
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
        // postInvalidate lets these text setters be called from a non-UI thread.
        postInvalidate();
    }

    public void setPercent(int percent) {

        // Only values above 100 are rejected, and the check runs before any thread is started.
        if (percent > 100) {
            throw new IllegalArgumentException("percent must less than 100!");
        }
        setCurPercent(percent);
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
        postInvalidate();
    }

    public void setSecondTextColor(int color) {
        // Stored without a redraw; it shows on the next onDraw, such as the next step of a
        // setPercent count.
        this.secondTextColor = color;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        postInvalidate();
    }
}
