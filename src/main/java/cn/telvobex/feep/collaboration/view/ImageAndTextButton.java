/*
 * A horizontal, centered, clickable LinearLayout built entirely in code, holding an icon followed
 * by a bold single-line label on a background drawable. The icon and text start from resource
 * defaults, and the public setters replace the image, text, color or size afterwards.
 */
package cn.telvobex.feep.collaboration.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.PixelUtil;

import com.govparks.parksonline.R;

public class ImageAndTextButton extends LinearLayout {

    /**
     * Kept so that initViews, called from the constructor, can create the child views.
     */
    private final Context context;
    private ImageView imageView;
    private TextView textView;

    public ImageAndTextButton(Context context) {
        this(context, null);
    }

    public ImageAndTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutParams linParams;

        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        this.setClickable(true);

        this.setBackgroundResource(R.drawable.download_bottm);

        imageView = new ImageView(context);

        imageView.setImageResource(R.drawable.add_appendix_fe);

        linParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Only the icon gets a 5dp bottom margin, which lifts it slightly relative to the centered
        // label.
        linParams.setMargins(0, 0, 0, PixelUtil.dipToPx(5f));
        this.addView(imageView, linParams);

        textView = new TextView(context);
        // Opaque dark gray in ARGB form, used until setTextColor replaces it.
        textView.setTextColor(0xff222222);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Keeps the label on one line however long the text set through setText is.
        textView.setSingleLine();
        textView.setText(context.getString(R.string.collaboration_touch));

        this.addView(textView);
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float size) {
        // The single-argument form is interpreted in scaled sp, the same unit as the 15sp default
        // above.
        textView.setTextSize(size);
    }

}
