/*
 * Supplies one view per applicant of a service activity for a list-style widget, using the
 * convertView reuse pattern. On first inflation the holder is stored as the root view's tag, and
 * on reuse it is read back from the tag, so each row inflates only once.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceActivityApplyUserBinding;

public class ServiceActivityPeopleAdapter extends BaseListAdapter<ServiceActivityDetailResponse.DetailBean.ApplyUserBean> {

    public ServiceActivityPeopleAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        PeopleViewHolder holder;
        // A null convertView means a fresh row; otherwise the view must be one this adapter
        // returned, because its tag is cast to PeopleViewHolder.
        if (convertView == null) {
            holder = new PeopleViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_activity_detail_people_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (PeopleViewHolder) convertView.getTag();
        }

        // Reads the base adapter's items list directly at index i.
        holder.binding.setApplyUser(items.get(i));
        // Applies the binding at once, because the returned view may be drawn before the next
        // binding pass.
        holder.binding.executePendingBindings();

        return holder.binding.getRoot();
    }

    public static class PeopleViewHolder {
        public ServiceActivityApplyUserBinding binding;
    }
}
