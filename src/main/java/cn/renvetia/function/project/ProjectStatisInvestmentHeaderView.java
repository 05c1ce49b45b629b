/*
 * Extends the statistics header by inflating a second layout into the same view after the
 * parent's, adding an investment percentage label and a four-column grid of per-item investment
 * cards. setBarChartData swaps in a fresh adapter and toggles between the grid and an empty
 * message, and setPercentData fills the label.
 */
package cn.renvetia.function.project;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.NumberFormatter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.entity.govproject.GovProjectStatisInverstmentHeaderEntitiy;
import cn.renvetia.model.protocol.pm.PmConstructionDataResponse;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc 项目投资统计的头部控件
 */

public class ProjectStatisInvestmentHeaderView extends ProjectStatisHeaderView {
    private TextView percentView;
    private RecyclerView recyclerView;
    private GovProStaInverHeaderAdapter adapter;
    private TextView emptyView;
    private LinearLayout dataLayout;

    public ProjectStatisInvestmentHeaderView(Context context) {
        this(context, null);
    }

    public ProjectStatisInvestmentHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * super inflates the base header first, so both layouts end up as children of this
     * RelativeLayout.
     */
    public ProjectStatisInvestmentHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.gov_project_statis_investment_header_view, this);
        percentView = (TextView) findViewById(R.id.tv_value);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerViewInvest);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        emptyView = (TextView) findViewById(R.id.tv_empty);
        dataLayout = (LinearLayout) findViewById(R.id.rl_data);
    }

    /**
     * The list must not be null, as the loop iterates it directly; each item becomes an entity of
     * name, target amount, completion rate and unit, and a new adapter replaces the old one on
     * every call.
     */
    public void setBarChartData(List<PmConstructionDataResponse.DetailBean.DataBean> list) {
        List<GovProjectStatisInverstmentHeaderEntitiy> entitiys = new ArrayList<>();
        for (PmConstructionDataResponse.DetailBean.DataBean bean : list) {
            entitiys.add(new GovProjectStatisInverstmentHeaderEntitiy(bean.getName(), bean.getTargetAmount(), bean.getCompletionRate(), bean.getUnit()));
        }
        adapter = new GovProStaInverHeaderAdapter(R.layout.gov_item_inverstment_project, entitiys);
        recyclerView.setAdapter(adapter);
        // An empty list shows the empty message and hides the data block; otherwise the reverse.
        if (CommonUtil.isEmptyList(entitiys)) {
            emptyView.setVisibility(VISIBLE);
            dataLayout.setVisibility(GONE);
        } else {
            emptyView.setVisibility(GONE);
            dataLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置投资率 百分比
     */
    public void setPercentData(String percent) {
        // Keeps only what NumberFormatter.extractNumeric returns, showing "0.00" when that is
        // empty.
        percent = NumberFormatter.extractNumeric(percent);
        percentView.setText(TextUtils.isEmpty(percent) ? "0.00" : percent);
    }
}
