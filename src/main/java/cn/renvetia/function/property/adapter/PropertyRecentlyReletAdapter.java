/*
 * Fills a ListView-style list of recently relet entries through BaseListAdapter, using the same
 * item layout and binding class as PropertyRecentlyReletRecyclerAdapter. A new row inflates the
 * layout and stores a ReletHolder as the root view's tag. A returned convertView gives that holder
 * back, so each row view is inflated only once.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyReletItemBinding;

public class PropertyRecentlyReletAdapter extends BaseListAdapter<PropertyRecentlyReletListResponse.ListBean> {


    public PropertyRecentlyReletAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReletHolder holder = null;
        if (convertView == null) {
            holder = new ReletHolder();
            PropertyReletItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_recently_relet_list_item, parent, false);
            holder.binding = binding;
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ReletHolder) convertView.getTag();
        }
        holder.binding.setReletItem(items.get(position));
        // Applied at once so the view returned to the list already shows this position's entry.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class ReletHolder {
        public PropertyReletItemBinding binding;
    }
}
