/*
 * A ListView-style adapter for the same awards row layout and binding that the RecyclerView award
 * adapter uses. It reuses rows with the view-holder pattern by keeping the holder in the root
 * view's tag.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.entity.industry.IndustryAwardVO;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryAwardBinding;

public class IndustryAwardArrayAdapter extends BaseListAdapter<IndustryAwardVO> {

    public IndustryAwardArrayAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AwardItemHolder holder = null;
        // A row is inflated only when no recycled view is offered. Its holder goes into the root's
        // tag so later calls can recover it without looking up the views again.
        if (convertView == null) {
            holder = new AwardItemHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_awards_list_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            // Assumes that any convertView was created by this method, so its tag is always an
            // AwardItemHolder.
            holder = (AwardItemHolder) convertView.getTag();
        }
        // The items list comes from BaseListAdapter. The binding is applied immediately so the
        // reused view does not keep the previous award.
        holder.binding.setIndustryAward(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class AwardItemHolder {
        public IndustryAwardBinding binding;
    }
}
