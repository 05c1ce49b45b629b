/*
 * Fills a plain list view with distribution rows. A row's data-bound layout is inflated once and
 * its binding is kept in the view's tag; on reuse the item at the requested position is rebound
 * from the inherited items list.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceDistributeBinding;

public class DistributeAdapter extends BaseListAdapter<ServiceDistributeResponse.ListBean> {
    public DistributeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistributeViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so a new binding is inflated with
        // attachToParent false. The list attaches the returned root itself.
        if (convertView == null) {
            viewHolder = new DistributeViewHolder();
            viewHolder.binding = (ServiceDistributeBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_service_distribute_list_item, parent, false);
            viewHolder.binding.getRoot().setTag(viewHolder);
        } else {
            viewHolder = (DistributeViewHolder) convertView.getTag();
        }
        viewHolder.binding.setItem(items.get(position));
        // Applies the new item now instead of on the next frame, so a reused row does not briefly
        // show the previous item's values.
        viewHolder.binding.executePendingBindings();
        return viewHolder.binding.getRoot();
    }

    public static class DistributeViewHolder {
        public ServiceDistributeBinding binding;
    }
}
