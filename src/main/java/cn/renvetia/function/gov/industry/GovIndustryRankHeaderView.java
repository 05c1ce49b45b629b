/*
 * Shows one ranking-list header entry as a title, a value and a unit, inflated from
 * gov_industry_rank_list_header_view. Each setter stores its string and writes it to the matching
 * text view. setClickListener makes the vo_wrap area open the enterprise list for a given qid.
 */
package cn.renvetia.function.gov.industry;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;

import com.renvetia.yq_parks.R;

public class GovIndustryRankHeaderView extends LinearLayout {

    private Context context;

    private String title;
    private String value;
    private String unit;

    private LinearLayout voWrap;
    private TextView titleView;
    private TextView valueView;
    private TextView unitView;


    public GovIndustryRankHeaderView(Context context) {
        this(context, null);
    }

    public GovIndustryRankHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovIndustryRankHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // The inflated root is this view itself, so the lookups below find the child views just
        // added.
        View thisView = LinearLayout.inflate(context, R.layout.gov_industry_rank_list_header_view, this);
        voWrap = thisView.findViewById(R.id.vo_wrap);
        titleView = thisView.findViewById(R.id.tv_title);
        valueView = thisView.findViewById(R.id.tv_value);
        unitView = thisView.findViewById(R.id.tv_unit);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The null check covers a layout without tv_title; the field is still updated, so getTitle
        // returns the new value either way.
        if (null != titleView) titleView.setText(title);
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        if (null != unitView) unitView.setText(unit);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        if (null != valueView) valueView.setText(value);
    }

    private void openEnterpriseList(String qid, View view) {
        context.startActivity(IndustryEnterpriseMainActivity.createIntent(context, qid));
    }

    public void setClickListener(String qid) {
        // An empty or null qid leaves vo_wrap without a new listener, so any earlier listener
        // stays in place.
        if (TextUtils.isEmpty(qid)) return;
        if (null != voWrap) voWrap.setOnClickListener(view -> openEnterpriseList(qid, view));
    }
}
