/*
 * Reads a corner label's look from XML attributes, measures its title and content text, and draws
 * a filled triangle or trapezoid with the two lines of text. The canvas is turned 45 degrees so
 * the shape sits across a corner of the host view. The constructor loads attributes, builds the
 * paints, then measures. measure sets height and width, which draw and getHeight both read, so a
 * text change goes through setTitle or setContent to re-measure before the next draw. The host
 * view passes itself and its canvas to draw and sizes itself from getHeight.
 */
package cn.renvetia.support.view.labelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.renvetia.yq_parks.R;

public class LabelViewHelper {
    /**
     * Shape size before the canvas is moved or turned. width is always twice height, so each
     * slanted side runs at 45 degrees.
     */
    private int width;
    private int height;
    /**
     * 内部view的自定义属性
     */
    private float topPadding;
    private float centerPadding;
    private float bottomPadding;
    private float topDistance;
    // 背景色
    private int backgroundColor;
    // 标题颜色
    private int titleColor;
    // 内容颜色
    private int contentColor;
    // 标题尺寸
    private float titleSize;
    // 内容尺寸
    private float contentSize;
    // 标题
    private String title;
    // 内容
    private String content;
    // 标题样式
    private int titleStyle;
    // 内容样式
    private int contentStyle;
    // 方向
    private float direction;

    /**
     * 字的度量矩形
     */
    private Rect titleBounds;
    private Rect contentBounds;

    /**
     * paint
     */
    private Paint backgroundPaint;
    private Paint titlePaint;
    private Paint contentPaint;

    public LabelViewHelper(final Context context, final AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LabelView);
        topPadding = array.getDimension(R.styleable.LabelView_labelTopPadding, context.getResources().getDimensionPixelSize(R.dimen.default_label_top_padding));
        centerPadding = array.getDimension(R.styleable.LabelView_labelCenterPadding, 0);
        bottomPadding = array.getDimension(R.styleable.LabelView_labelBottomPadding, context.getResources().getDimensionPixelSize(R.dimen.default_label_bottom_padding));
        topDistance = array.getDimension(R.styleable.LabelView_labelTopDistance, 0);

        backgroundColor = array.getColor(R.styleable.LabelView_backgroundColor, Color.BLUE);
        titleColor = array.getColor(R.styleable.LabelView_textTitleColor, Color.WHITE);
        contentColor = array.getColor(R.styleable.LabelView_textContentColor, Color.WHITE);
        titleSize = array.getDimension(R.styleable.LabelView_textTitleSize, context.getResources().getDimensionPixelSize(R.dimen.default_label_title_size));
        contentSize = array.getDimension(R.styleable.LabelView_textContentSize, context.getResources().getDimensionPixelSize(R.dimen.default_label_content_size));

        title = array.getString(R.styleable.LabelView_textTitle);
        content = array.getString(R.styleable.LabelView_textContent);
        titleStyle = array.getInt(R.styleable.LabelView_textTitleStyle, 0);
        contentStyle = array.getInt(R.styleable.LabelView_textContentStyle, 0);

        // Only -45 and 45 pick a corner in draw; any other value draws the shape without moving or
        // turning the canvas. The int is stored in a float and compared as one.
        direction = array.getInt(R.styleable.LabelView_direction, -45);

        array.recycle();


        // Paints must exist before measure, which reads the text bounds through them.
        initPaints();
        measure();
    }

    private void initPaints() {
        titleBounds = new Rect();
        contentBounds = new Rect();

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(titleColor);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(titleSize);
        if (this.titleStyle == 1) {
            titlePaint.setTypeface(Typeface.SANS_SERIF);
        } else if (titleStyle == 2) {
            titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        contentPaint.setColor(contentColor);
        contentPaint.setTextAlign(Paint.Align.CENTER);
        contentPaint.setTextSize(contentSize);
        if (this.contentStyle == 1) {
            contentPaint.setTypeface(Typeface.SANS_SERIF);
        } else if (contentStyle == 2) {
            contentPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
    }

    /**
     * 测量
     */
    private void measure() {
        // An empty or null text is not measured, so its rect keeps its previous size, which is
        // zero before any text was measured.
        if (!TextUtils.isEmpty(this.title)) {
            titlePaint.getTextBounds(this.title, 0, this.title.length(), titleBounds);
        }

        if (!TextUtils.isEmpty(this.content)) {
            contentPaint.getTextBounds(this.content, 0, this.content.length(), contentBounds);
        }

        // Example: topDistance 0, topPadding 10, centerPadding 0, bottomPadding 10, title 20 px
        // tall and content 15 px tall give height 55 and width 110.
        this.height = (int) (this.topDistance + this.topPadding + this.centerPadding + this.bottomPadding + this.titleBounds.height() + this.contentBounds.height());
        this.width = this.height * 2;

    }

    /**
     * 绘制
     *
     * @param canvas canvas
     * @param view   view
     */
    public void draw(View view, Canvas canvas) {
        if (canvas == null || view == null) {
            throw new IllegalArgumentException("LabelViewHelper draw canvas or view cant't be null!");
        }
        canvas.save();
        // Rotating -45 about the apex (width/2, 0) and shifting left by width/2 maps the apex to
        // (0, 0), the bottom-left point to (0, height·√2) and the bottom-right point to
        // (height·√2, 0), so the triangle fills the view's top-left corner.
        if (this.direction == -45) {
            canvas.translate(-width / 2, 0);
            canvas.rotate(this.direction, width / 2, 0);
        } else if (this.direction == 45) {
            canvas.translate(view.getMeasuredWidth() - (int) (height * Math.sqrt(2)), -height);
            canvas.rotate(this.direction, 0, height);
        }

        Path trianglePath = new Path();
        // The path runs from bottom-left up to two top points topDistance to either side of the
        // centre, then to bottom-right. With topDistance 0 both top points meet at (width/2, 0)
        // and the shape is a triangle; otherwise it is a trapezoid cut flat topDistance below the
        // apex.
        trianglePath.moveTo(0, height);

        // 顶部距离不能小于0
        if (this.topDistance < 0) {
            this.topDistance = 0;
        }
        trianglePath.lineTo(width / 2 - this.topDistance, this.topDistance);
        trianglePath.lineTo(width / 2 + this.topDistance, this.topDistance);

        trianglePath.lineTo(width, height);
        trianglePath.close();
        canvas.drawPath(trianglePath, backgroundPaint);

        if (!TextUtils.isEmpty(title)) {
            // Text is centred on the shape's axis, and its baseline sits one title height below
            // the top padding.
            canvas.drawText(title, width / 2, topDistance + topPadding + titleBounds.height(), titlePaint);
        }

        if (!TextUtils.isEmpty(content)) {
            // The content baseline lies below the title by centerPadding plus the content's own
            // height.
            canvas.drawText(content, width / 2, topDistance + topPadding + titleBounds.height() + centerPadding + contentBounds.height(), contentPaint);
        }
        // Undoes the translate and rotate so later drawing on the canvas is not affected.
        canvas.restore();
    }

    public int getHeight() {
        return height;
    }

    public void setBackgroundColor(int color) {
        // Only the paint changes; the backgroundColor field keeps the attribute value.
        backgroundPaint.setColor(color);
    }


    public void setContent(String content) {
        this.content = content;
        // Re-measuring updates height and width before the host's next layout and draw.
        measure();
    }

    public void setTitle(String title) {
        this.title = title;
        measure();
    }
}
