/*
 * A compound view that inflates a title-and-icon layout and configures it from the XML attributes
 * tvTitle and ivIcon. A non-empty tvTitle is shown and also kept in the title field for getTitle.
 * Without ivIcon the image view is hidden.
 */
package cn.renvetia.function.project;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.R;

public class GovPmBackUpTitleView extends RelativeLayout {

    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * Only updates the stored field; the displayed TextView is not changed.
     */
    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Both shorter constructors chain down to the three-argument one, which does all the setup.
     */
    public GovPmBackUpTitleView(Context context) {
        this(context, null);
    }

    public GovPmBackUpTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovPmBackUpTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.gov_pm_back_up_title_item, this);
        TextView title = findViewById(R.id.iv_name_item_back_up_title);
        ImageView image = findViewById(R.id.iv_image_item_back_up_title);
        // attrs may be null from the one-argument constructor. The attributes then read as absent,
        // so no title is set and the icon is hidden.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GovPmBackUpTitleView, defStyleAttr, 0);
        String titleText = array.getString(R.styleable.GovPmBackUpTitleView_tvTitle);

        if (!TextUtils.isEmpty(titleText)) {
            title.setText(titleText);
            setTitle(titleText);
        }
        Drawable drawable = array.getDrawable(R.styleable.GovPmBackUpTitleView_ivIcon);
        if (drawable == null) {
            image.setVisibility(GONE);
        } else {
            image.setImageDrawable(drawable);
        }
        // The TypedArray must be recycled once both attributes have been read.
        array.recycle();
    }
}
