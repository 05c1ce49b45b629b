/*
 * Lists track records, each bound through data binding and shown with the tracking user's avatar.
 * Tapping the row opens the track detail screen. Tapping the title opens the same screen with the
 * edit flag set to true. Both clicks look up the track id when tapped, from the position captured
 * at bind.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.renvetia.function.business.BusinessTrackDetailActivity;
import cn.renvetia.model.entity.business.BusinessTrackInfoVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessTrackItemBinding3;

public class BusinessTrackInfoAdapter2 extends BaseRecyclerAdapter<BusinessTrackInfoVO> {

    private Context context;

    public static class TrackInfoViewHolder extends RecyclerView.ViewHolder {
        private BusinessTrackItemBinding3 binding;

        public TrackInfoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public BusinessTrackInfoAdapter2(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // createItemViewHolder ignores the item type and always builds a TrackInfoViewHolder, so
        // this cast holds.
        TrackInfoViewHolder infoViewHolder = (TrackInfoViewHolder) holder;
        BusinessTrackInfoVO info = getItems().get(position);
        infoViewHolder.binding.setTrack(info);
        // The avatar uses the final track user name and an empty id.
        ImageLoader.loadAvatarImage(context, infoViewHolder.binding.imageIcon, getItems().get(position).getTrackUserImg(), "", getItems().get(position).getTrackUserFinal());
        infoViewHolder.binding.layoutRoot.setOnClickListener((v) -> onDetailClick(position, v));
        // The title and the row each get their own listener, so a tap on the title opens edit
        // mode, not plain detail.
        infoViewHolder.binding.textTitle.setOnClickListener((v) -> onEditClick(position, v));
    }

    private void onDetailClick(int position, View v) {
        // getItem resolves the position to the track whose id the detail intent carries.
        context.startActivity(BusinessTrackDetailActivity.newIntent(context, getItem(position).getTrackId()));
    }

    private void onEditClick(int position, View v) {
        context.startActivity(BusinessTrackDetailActivity.newIntentWithEdit(context, getItem(position).getTrackId(), true));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
        // One layout serves every item, whatever itemType is.
        BusinessTrackItemBinding3 itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
                R.layout.gov_bus_track_info_list_item,
                parent,
                false);
        TrackInfoViewHolder viewHolder = new TrackInfoViewHolder(itemBinding.getRoot());
        viewHolder.binding = itemBinding;
        return viewHolder;
    }
}
