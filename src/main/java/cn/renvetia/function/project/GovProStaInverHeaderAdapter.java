/*
 * Shows one card per investment-header entry, each with a total, a type label and a single
 * histogram bar built from the entry's finish percentage. The constructor turns the list it is
 * given into HistogramVO bars, using the same positions. convert then picks each card's bar by
 * adapter position.
 */
package cn.renvetia.function.project;

import android.graphics.Color;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.entity.govproject.GovProjectStatisInverstmentHeaderEntitiy;
import cn.renvetia.support.view.histogram.GovHistogramView;
import cn.renvetia.support.view.histogram.HistogramVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GovProStaInverHeaderAdapter extends BaseQuickAdapter<GovProjectStatisInverstmentHeaderEntitiy, BaseViewHolder> {

    /**
     * Bars in the same order as the constructor's data list, filled once. Later changes to the
     * adapter's data do not rebuild it, so positions stay aligned only while the list is
     * unchanged.
     */
    List<HistogramVO> histogramList = new ArrayList<>();

    public GovProStaInverHeaderAdapter(int layoutResId, @Nullable List<GovProjectStatisInverstmentHeaderEntitiy> data) {
        super(layoutResId, data);
        int[] backColors = {
                Color.parseColor("#FFFEE8E4"),
                Color.parseColor("#FFDEEAFA"),
                Color.parseColor("#FFCDF1E8"),
                Color.parseColor("#FFFFEDD4"),
        };
        int[] highlightColors = {
                Color.parseColor("#FFF3715A"),
                Color.parseColor("#FF287DF5"),
                Color.parseColor("#FF1CC196"),
                Color.parseColor("#FFFBAF46"),
        };
        // Entry i takes the i-th colour pair, so the fourth entry gets the fourth background and
        // highlight. The bar height and label both come from finishNum; for "75" the value is 75.0
        // and the label is "75%".
        if (CommonUtil.nonEmptyList(data)) {
            for (int i = 0; i < data.size(); i++) {
                HistogramVO.Builder builder = new HistogramVO.Builder();
                builder.setHighlightColor(highlightColors[i]);
                builder.setBackColor(backColors[i]);
                builder.setId(100L);
                builder.setValue(Double.parseDouble(data.get(i).getFinishNum()));
                builder.setLabel(data.get(i).getFinishNum() + "%");
                histogramList.add(builder.build());
            }
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GovProjectStatisInverstmentHeaderEntitiy item) {
        // Total and unit are joined with no separator, so "12" and "亿" show as "12亿".
        helper.setText(R.id.tv_total_num, item.getTotalNum() + item.getUnit());
        GovHistogramView mHistogramView = helper.getView(R.id.histogram_view);
        mHistogramView.setDrawText(true);
        // Adapter position indexes histogramList, which relies on this adapter having no header
        // views that would shift positions.
        mHistogramView.setHistogramVO(histogramList.get(helper.getAdapterPosition()));
        helper.setText(R.id.tv_project_type, item.getType());
    }
}
