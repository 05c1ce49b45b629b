/*
 * Header for the land total list, inflated from gov_land_total_header_view. It fills a number, a
 * fixed unit of "亩" and a title from the entry titled "规划土地". If no entry has that title, the
 * three texts keep what the layout defines.
 */
package cn.renvetia.function.land;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.helper.NumberFormatter;
import cn.renvetia.model.entity.govland.GovLandEntity;

import com.renvetia.yq_parks.R;

import java.util.List;

public class GovLandTotalAdapterHeaderView extends RelativeLayout {


    private final TextView  numText, unitText, titleText;

    public GovLandTotalAdapterHeaderView(Context context) {
        this(context, null);
    }

    public GovLandTotalAdapterHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GovLandTotalAdapterHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.gov_land_total_header_view, this);
        numText = findViewById(R.id.tv_num);
        unitText = findViewById(R.id.tv_unit);
        titleText = findViewById(R.id.tv_title);
    }

    public void setPieChartView(List<GovLandEntity.ListBean> listBeans) {

        // The loop does not stop at a match, so if several entries share the title, the last one's
        // values stay on screen.
        for (GovLandEntity.ListBean entity : listBeans) {
            if(TextUtils.equals("规划土地", entity.getTitle())) {
                unitText.setText("亩");
                // Only the numeric part of the entry's number text is shown, because the unit sits
                // in its own view.
                numText.setText(NumberFormatter.extractNumeric(entity.getNumber()));
                titleText.setText(entity.getTitle());
            }
        }
    }
}
