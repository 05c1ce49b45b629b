/*
 * ListView version of RecentlyReletAdapter, using the same row layout and binding. getView reuses
 * a passed-in row by reading its holder from the tag; otherwise it inflates a new row and tags it.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyRecentlyReletItemBinding;

public class RecentlyReletListAdapter extends BaseListAdapter<YqwyRecentlyReletListResponse.ListBean> {

    public RecentlyReletListAdapter(Context context){
        super(context);
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup) {
        RecentlyReletItemHolder holder;
        if(view == null){
            holder = new RecentlyReletItemHolder();
            holder.binding = (YqwyRecentlyReletItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.yq_wy_recently_relet_list_item, viewGroup, false);
            // The else branch reads this tag back on reuse, so a recycled view must have been
            // created by this adapter.
            holder.binding.getRoot().setTag(holder);
        }else {
            holder = (RecentlyReletItemHolder) view.getTag();
        }
        holder.binding.setItem(items.get(i));

        holder.binding.executePendingBindings();

        return holder.binding.getRoot();
    }

    /**
     * Carries the binding through the view tag between calls to getView.
     */
    static public class RecentlyReletItemHolder{
        public YqwyRecentlyReletItemBinding binding;
    }
}
