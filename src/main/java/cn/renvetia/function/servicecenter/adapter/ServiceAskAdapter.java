/*
 * Shows an online question thread as one list of ServiceAskWrap items, where each item's getType
 * picks a question head row (8) or a reply row (9). getItemViewType reads the type from the item
 * one slot before the adapter position, createItemViewHolder builds the matching holder, and
 * bindItemViewHolder chooses what to bind from the holder's class.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.servicecenter.ServiceAskWrap;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AskOnlineReplyBinding;
import com.renvetia.yq_parks.binding.ServiceAskBinding;

public class ServiceAskAdapter extends BaseRecyclerAdapter<ServiceAskWrap> {

    public ServiceAskAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeadViewHolder) {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;
            // A head row binds the whole wrap item.
            holder.binding.setItem(getItems().get(position));

        } else {
            ReplyViewHolder holder = (ReplyViewHolder) viewHolder;
            // A reply row binds only the wrap's reply bean.
            holder.binding.setReplyListBean(getItems().get(position).getReplyBean());
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // 8: 提问头部, 9: 回复
        switch (viewType) {
            // Types 8 and 9 are the only ones built here; any other type returns null.
            case 8:

                ServiceAskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_askonline_detail_head_item, parent, false);
                HeadViewHolder headViewHolder = new HeadViewHolder(binding.getRoot());
                headViewHolder.binding = binding;
                return headViewHolder;

            case 9:

                AskOnlineReplyBinding replyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_askonline_detail_item, parent, false);
                ReplyViewHolder replyViewHolder = new ReplyViewHolder(replyBinding.getRoot());
                replyViewHolder.binding = replyBinding;
                return replyViewHolder;

            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-zero type from the base adapter is returned unchanged, and only type 0 falls
        // through to the item's own type.
        int type = super.getItemViewType(position);
        if (type != 0) {
            return type;
        }
        // With no items, the base type is returned, so position - 1 is never read from an empty
        // list.
        if (getItems().size() == 0) {
            return super.getItemViewType(position);
        }
        // Adapter position 1 reads item 0's type, so item types are looked up one slot behind the
        // adapter position.
        return getItems().get(position - 1).getType();
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        private ServiceAskBinding binding;

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ReplyViewHolder extends RecyclerView.ViewHolder {
        private AskOnlineReplyBinding binding;

        public ReplyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
