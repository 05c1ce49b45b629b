/*
 * Lists enterprises grouped by age, under a header that holds a horizontal histogram. The base
 * adapter calls createHeaderView, which keeps the header binding and attaches the histogram
 * adapter created in the constructor. bindChart later fills the header's total text and replaces
 * the bars. Because bindChart writes through the stored header binding, it can only run after the
 * header view has been created. Each item row binds one year entry, and a tap opens the enterprise
 * main screen for that entry's YEMI00.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.industry.IndustryEnterpriseYearChartVO;
import cn.renvetia.model.entity.industry.IndustryEnterpriseYearVO;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseYearChartResponse;
import cn.renvetia.support.view.histogram.HistogramVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryEnterpriseYearBinding;
import com.renvetia.yq_parks.binding.RecyclerTipBinding;

import java.util.ArrayList;
import java.util.List;

public class IndustryAgeAdapter extends BaseRecyclerAdapter<IndustryEnterpriseYearVO> {
    /**
     * Assigned only in createHeaderView; bindChart reads it and fails if the header has not been
     * inflated yet.
     */
    private RecyclerTipBinding headerBinding;
    private Context context;
    /**
     * Built once in the constructor so the same instance is both attached in the header and
     * refilled by bindChart.
     */
    private HistogramAdapter chartAdapter;
    public IndustryAgeAdapter(Context context) {
        super(context);
        this.context = context;
        chartAdapter = new HistogramAdapter(context);
    }

    public static class AgeViewHolder extends RecyclerView.ViewHolder {
        private IndustryEnterpriseYearBinding binding;

        public AgeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private void openEnterpriseMain(int position, View v) {
        // Re-reads the item at the position captured when the row was bound, so the list must
        // still hold that index when the tap happens.
        context.startActivity(IndustryEnterpriseMainActivity.createIntent(context, getItems().get(position).getYEMI00()));
    }

    @NonNull
    @Override
    protected View createHeaderView(Context context, ViewGroup parent) {
        headerBinding = (RecyclerTipBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yq_industry_age_list_first_item, parent, false);
        headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        headerBinding.recyclerView.setAdapter(chartAdapter);
        return headerBinding.getRoot();
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AgeViewHolder ageViewHolder = (AgeViewHolder) holder;
        ageViewHolder.binding.setEnterpriseYear(getItems().get(position));
        ageViewHolder.binding.yearLayout.setOnClickListener(v -> openEnterpriseMain(position, v));
        ageViewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndustryEnterpriseYearBinding industryEnterpriseYearBinding = (IndustryEnterpriseYearBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.yq_industry_age_list_item, parent, false
        );
        AgeViewHolder ageViewHolder = new AgeViewHolder(industryEnterpriseYearBinding.getRoot());
        // The holder constructor only takes the root view, so the binding is attached afterwards;
        // bindItemViewHolder depends on it being set here.
        ageViewHolder.binding = industryEnterpriseYearBinding;
        return ageViewHolder;
    }

    public void bindChart(IndustryEnterpriseYearChartResponse response) {
        // Writes the enterprise total with the "家" suffix into the header's text view.
        headerBinding.emptyText.setText(response.getDetail().getEnterpriseTotal()+"家");
        List<IndustryEnterpriseYearChartVO> list = response.getDetail().getChartsDatas();
        List<HistogramVO> list2 = new ArrayList<>();
        // Finds the largest TOTAL among the entries, skipping null or empty ones. E.g. "3", "12",
        // "" gives 12. A non-numeric TOTAL throws NumberFormatException from parseInt.
        int max = 0;
        for (IndustryEnterpriseYearChartVO vo : list){
            if (!TextUtils.isEmpty(vo.getTOTAL()))
            max = Math.max(max, Integer.parseInt(vo.getTOTAL()));
        }
        for (int i = 0; i < list.size(); i++) {
            IndustryEnterpriseYearChartVO yearChartVO = list.get(i);
            HistogramVO.Builder builder = new HistogramVO.Builder();
            // The palette is indexed by bar position, so it must hold at least as many colours as
            // there are chart entries.
            builder.setHighlightColor(ChartColorPalette.getChartColors().get(i));
            // The bar value comes from the TOTAL field, while the label uses the getTOTAL() text
            // and the sub-label the TYPE field.
            builder.setValue(yearChartVO.TOTAL *1.0);
            // Every bar gets the same maximum computed above as its id.
            builder.setId(max);
            builder.setLabel(yearChartVO.getTOTAL());
            builder.setSubLabel(yearChartVO.TYPE);
            list2.add(builder.build());
        }
        // Swaps the histogram's whole content for the newly built bars.
        chartAdapter.replaceItems(list2);
    }
}
