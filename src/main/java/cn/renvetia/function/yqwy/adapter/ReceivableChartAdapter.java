/*
 * Feeds receivable chart rows to a core-library recycler adapter in reverse order of the list it
 * receives. setChartData reverses the given list in place and keeps that same list, so the
 * caller's list is reordered too. An input that CommonUtil.isEmptyList reports as empty leaves the
 * previous data in place. The count and bind methods read chartList and treat a missing list as
 * zero rows.
 */
package cn.renvetia.function.yqwy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.protocol.yqwy.YqwyReceivableResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyReceivableItemBinding;

import java.util.Collections;
import java.util.List;

public class ReceivableChartAdapter extends BaseRecyclerAdapter {

    private List<YqwyReceivableResponse.DetailBean.ChartsListBean> chartList;

    public void setChartData(List<YqwyReceivableResponse.DetailBean.ChartsListBean> chartList){
        if(!CommonUtil.isEmptyList(chartList)){
            // Reverses in place; for example, [Jan, Feb, Mar] becomes [Mar, Feb, Jan] both here
            // and in the caller's list.
            Collections.reverse(chartList);
            this.chartList = chartList;
        }

    }

    @Override public int getDataSourceCount() {
        return chartList != null ? chartList.size() : 0;
    }

    @Override public void onChildBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReceivableChartViewHolder holder = (ReceivableChartViewHolder) viewHolder;
        holder.binding.setChartItem(chartList.get(position));
    }

    @Override public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        YqwyReceivableItemBinding binding =
                (YqwyReceivableItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_wygl_receivable_item, parent, false);
        ReceivableChartViewHolder holder = new ReceivableChartViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class ReceivableChartViewHolder extends RecyclerView.ViewHolder{
        private YqwyReceivableItemBinding binding;

        public ReceivableChartViewHolder(View itemView) {
            super(itemView);
        }
    }
}
