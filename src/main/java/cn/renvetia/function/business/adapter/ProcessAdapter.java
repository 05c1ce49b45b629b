/*
 * Renders the steps of an investment process in a list-style view, reusing rows through a holder
 * kept in the root's tag. Each row is data-bound to its step, hides firstText on the last step and
 * fourthText on the first, and when the step has child entries converts them into ProgressEvent
 * objects shown in a nested RecyclerView through ProgressEventAdapter.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.function.project.ProgressEventAdapter;
import cn.renvetia.model.entity.project.ProgressEntity;
import cn.renvetia.model.protocol.business.InvestProMainPageResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.InvestProcessBinding;

import java.util.ArrayList;
import java.util.List;

public class ProcessAdapter extends BaseListAdapter<InvestProMainPageResponse.InvestProcessBean> {

    public ProcessAdapter(Context context) {
        super(context);
        // context is a field of the base class; getView needs it for the nested list's layout
        // manager.
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProcessViewHolder holder;
        if (convertView == null) {
            holder = new ProcessViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.gov_bus_pro_panorama_process_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ProcessViewHolder) convertView.getTag();
        }

        holder.binding.setItem(items.get(position));

        // With a single step, position 0 is both first and last, so firstText and fourthText are
        // both hidden.
        holder.binding.firstText.setVisibility(position == getItems().size() - 1 ? View.GONE : View.VISIBLE);
        holder.binding.fourthText.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        List<InvestProMainPageResponse.InvestProcessBean.ChildListBean> list = getItems().get(position).getChildList();
        // When nonEmptyList rejects the child list the nested list is hidden; otherwise a new
        // adapter and layout manager are set on every call, replacing whatever a reused row
        // showed.
        if (CommonUtil.nonEmptyList(list)) {
            List<ProgressEntity.ProgressEvent> events = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                InvestProMainPageResponse.InvestProcessBean.ChildListBean bean = list.get(i);
                // Each child maps to one ProgressEvent built from operator, content, time and
                // type, keeping the child list's order.
                events.add(new ProgressEntity.ProgressEvent(bean.getOperator(), bean.getContent(), bean.getTime(), bean.getType()));
            }

            ProgressEventAdapter adapter = new ProgressEventAdapter(R.layout.item_gov_pm_progress_event, events);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.binding.recyclerView.setAdapter(adapter);
        } else {
            holder.binding.recyclerView.setVisibility(View.GONE);
        }

        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class ProcessViewHolder {
        public InvestProcessBinding binding;
    }

}
