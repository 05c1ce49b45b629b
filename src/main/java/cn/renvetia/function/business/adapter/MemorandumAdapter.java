/*
 * Shows memorandum entries as rows. Each row is bound to its item, gets a badge built from the
 * project type and icon, and opens the memorandum detail screen with that item when tapped.
 * createItemViewHolder keeps the data binding on the holder for bindItemViewHolder.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.image.BusinessBadgeBinder;

import cn.renvetia.function.business.BusinessMemorandumDetailActivity;
import cn.renvetia.model.entity.business.MemorandumVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.MemorandumBinding;

/**
 * 备忘录列表的Adapter
 */

public class MemorandumAdapter extends BaseRecyclerAdapter<MemorandumVO> {
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MemorandumViewHolder itemViewHolder = (MemorandumViewHolder) holder;
        itemViewHolder.binding.setMemorandum(getItems().get(position));

        String buzzType = getItems().get(position).getProjectType();
        String projectXinzhiIcon = getItems().get(position).getProjectXingzhiIcon();
        // The badge is chosen from the project type together with the icon path.
        BusinessBadgeBinder.bindBusinessTag(context, itemViewHolder.binding.iconImage,
                buzzType, projectXinzhiIcon);


        itemViewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole item, not an id, is passed to the detail screen.
                context.startActivity(BusinessMemorandumDetailActivity.getStartIntent(context, getItems().get(position)));
            }
        });
        // Applies the bound memorandum to the views immediately.
        itemViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        MemorandumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.yq_bus_memorandum_list_item, parent, false);
        MemorandumViewHolder holder = new MemorandumViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public MemorandumAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Used for the badge and for starting the detail activity.
     */
    private Context context;

    public static class MemorandumViewHolder extends RecyclerView.ViewHolder {
        private MemorandumBinding binding;

        public MemorandumViewHolder(View itemView) {
            super(itemView);
        }

    }
}
