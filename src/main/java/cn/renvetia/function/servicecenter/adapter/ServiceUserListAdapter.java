/*
 * Supplies one view per registered person of a service activity for a list-style widget. On first
 * inflation the holder is stored as the root view's tag and read back on reuse, so a recycled row
 * is only rebound, never inflated again.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityPersonResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceActivityPersonItemBinding;

public class ServiceUserListAdapter extends BaseListAdapter<ServiceActivityPersonResponse.ListBean> {

    public ServiceUserListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        UserViewHolder holder;
        // A null convertView means a new row; otherwise the tag must be a UserViewHolder set by
        // this method.
        if (convertView == null) {
            holder = new UserViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_user_list_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (UserViewHolder) convertView.getTag();
        }

        holder.binding.setItem(items.get(i));
        // Applies the binding at once, so the returned view already shows item i.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class UserViewHolder {
        public ServiceActivityPersonItemBinding binding;
    }
}
