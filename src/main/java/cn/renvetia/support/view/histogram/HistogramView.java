/*
 * Draws one HistogramVO as a bar that grows upward from the bottom in steps instead of appearing
 * at full height. onDraw computes the target height and posts the view itself as a Runnable. run
 * raises the drawn height by a fixed step and invalidates, which calls onDraw again. The loop ends
 * once the drawn height passes the target, and the colours come from the setters, not from the
 * data.
 */
package cn.renvetia.support.view.histogram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.PixelUtil;

import com.renvetia.yq_parks.R;

public class HistogramView extends View implements Runnable {

    /**
     * 要显示的数据
     */
    private HistogramVO data;
    /**
     * 背景集合画笔
     */
    private Paint backgroundPaint;
    /**
     * 前景前景画笔
     */
    private Paint foregroundPaint;
    /**
     * 用户显示文本
     */
    private TextPaint textPaint;
    private int animationStep = 10; // 动画的步长
    /**
     * Created with the view, so the posted steps run on the Looper of the thread that built the
     * view, normally the main thread.
     */
    private Handler handler = new Handler();
    /**
     * 图的全宽
     */
    private int width;
    /**
     * 图的全高
     */
    private int height;
    /**
     * 按比例计算出来的，柱子应该要走到的高度
     */
    private int targetHeight;
    /**
     * 动画走过的距离
     */
    private int animatedHeight;
    /**
     * 背景颜色
     */
    private int backgroundColor;
    /**
     * 前景颜色
     */
    private int barForeColor;
    private int animationDelay = 1;
    private Context context;

    public HistogramView(Context context) {
        this(context, null);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initPaints();
    }

    public void initPaints() {
        if (this.backgroundPaint == null) {
            this.backgroundPaint = new Paint();
        }
        backgroundPaint.setColor(context.getResources().getColor(R.color.yq_chart_main_back));

        if (this.foregroundPaint == null) {
            this.foregroundPaint = new Paint();
        }
        foregroundPaint.setColor(Color.WHITE);

        this.textPaint = new TextPaint();
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(PixelUtil.dipToPx(12));
        this.textPaint.setAntiAlias(true);
    }

    /**
     * 获取view的背景颜色
     *
     * @return int
     */
    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * 获得要变化绘制的view的前景颜色
     *
     * @return int
     */
    public int getBarViewForeGroundColor() {
        return this.barForeColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.data == null) {
            return;
        }

        // 按比例计算柱子的目标高度
        double value = this.data.getValue();
        double id = this.data.getId();
        // Example: value 35, id 100 and height 100 give a target of 35. A zero id makes the
        // division infinite or NaN before the int cast.
        this.targetHeight = (int) (((value) / id) * this.height);

        FELog.d("TAG", "柱状图高度： "+this.targetHeight);
        // 延迟animationDelay毫秒后执行run方法，推进动画
        this.handler.postDelayed(this, animationDelay);

        // A zero value draws nothing. Otherwise the bar spans the padded width, from the animated
        // top down to the bottom padding.
        if(this.data.getValue()!=0){
            // Canvas.drawRoundRect with float edges exists from API 21, so older versions fall
            // back to a square-cornered rectangle.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(getPaddingLeft(),
                        getPaddingTop() + this.height - this.animatedHeight,
                        this.width - getPaddingRight(),
                        this.height - getPaddingBottom(),
                        10, 10,
                        this.foregroundPaint);
            } else {
                canvas.drawRect(getPaddingLeft(),
                        getPaddingTop() + this.height - this.animatedHeight,
                        this.width - getPaddingRight(),
                        this.height - getPaddingBottom(),
                        this.foregroundPaint);
            }
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw; the target height is a share of this full height, padding included.
        this.width = w;
        this.height = h;

    }

    @Override
    public void run() {

        // Trace with target 35 and step 10: heights 10, 20, 30 and 40 are drawn, then 40 > 35
        // stops the loop. The last frame can therefore pass the target by up to one step.
        if (this.animatedHeight <= this.targetHeight) {
            this.animatedHeight += this.animationStep;
            invalidate();
        } else {
            this.handler.removeCallbacks(this);
            // Reset without invalidating, so the last drawn frame stays on screen until something
            // else redraws the view.
            this.animatedHeight = 0;
        }
    }

    /**
     * 设置要变化绘制的view的背景颜色
     *
     * @param color Color
     */
    public void setBarViewBackgroundColor(int color) {
        this.backgroundColor = color;
        this.backgroundPaint.setColor(this.backgroundColor);
        invalidate();
    }

    /**
     * 设置要变化绘制的view的前景颜色
     *
     * @param color Color
     */
    public void setForeGroundColor(int color) {
        this.barForeColor = color;
        // foregroundPaint is what onDraw fills the bar with, so this colour becomes the bar colour
        // from the next frame.
        this.foregroundPaint.setColor(this.barForeColor);
        invalidate();
    }

    public void setHistogramVO(HistogramVO data) {
        this.data = data;
        invalidate();
    }
}
