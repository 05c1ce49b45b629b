/*
 * Fills a plain list view with the reply entries of an ask detail. A data-bound row is inflated
 * once, its binding is kept in the view tag, and the reply at each position is rebound.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceTutorReplyItemBinding;

public class TrackAskAdapter extends BaseListAdapter<ServiceTutorAskDetailResponse.DetailBean.ReplyListBean> {
    public TrackAskAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrackAskViewHolder viewHolder;
        // A null convertView means there is no row to reuse. Otherwise the holder stored in the
        // tag is fetched, so each row this adapter returns must carry a TrackAskViewHolder tag.
        if (convertView == null) {
            viewHolder = new TrackAskViewHolder();
            viewHolder.binding = (ServiceTutorReplyItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_service_track_ask_list_item, parent, false);
            viewHolder.binding.getRoot().setTag(viewHolder);
        } else {
            viewHolder = (TrackAskViewHolder) convertView.getTag();
        }
        viewHolder.binding.setReply(items.get(position));
        // Applies the reply at once, so a reused row does not draw the previous reply.
        viewHolder.binding.executePendingBindings();
        return viewHolder.binding.getRoot();
    }

    public static class TrackAskViewHolder {
        public ServiceTutorReplyItemBinding binding;
    }
}
