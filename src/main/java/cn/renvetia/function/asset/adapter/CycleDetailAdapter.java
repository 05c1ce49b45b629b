/*
 * Lays out an asset's life-cycle entries as alternating rows with a distinct closing row.
 * getItemViewType picks one of five view types, 11 to 15, from the position and, for the closing
 * row, from the previous item's dynamic type id. createItemViewHolder inflates a matching layout
 * and holder for each type, and bindItemViewHolder tells the holders apart by class to call the
 * right binding setter. Positions for which the base class returns a non-zero type keep that type.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetCycleBinding;
import com.renvetia.yq_parks.binding.AssetCycleItemBinding;
import com.renvetia.yq_parks.binding.AssetDetailCycleBinding;
import com.renvetia.yq_parks.binding.AssetDetailCycleBinding2;
import com.renvetia.yq_parks.binding.CycleDetailItemBinding;

public class CycleDetailAdapter extends BaseRecyclerAdapter<AssetDetailCycleResponse.ListBean> {

    public CycleDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch feeds the same ListBean at this position to a different binding setter,
        // because the five bindings expose different setters.
        if (holder instanceof CycleOneHolder) {
            CycleOneHolder holder1 = (CycleOneHolder) holder;
            holder1.binding.setItem(getItems().get(position));
            holder1.binding.executePendingBindings();
        } else if (holder instanceof CycleTwoHolder) {
            CycleTwoHolder holder2 = (CycleTwoHolder) holder;
            holder2.binding.setDetailBean(getItems().get(position));
            holder2.binding.executePendingBindings();
        } else if (holder instanceof CycleLeafLeftHolder) {
            CycleLeafLeftHolder cycleLeafLeftHolder = (CycleLeafLeftHolder) holder;
            cycleLeafLeftHolder.binding.setListBean(getItems().get(position));
            cycleLeafLeftHolder.binding.executePendingBindings();
        } else if (holder instanceof CycleLeafRightHolder) {
            CycleLeafRightHolder cycleLeafRightHolder = (CycleLeafRightHolder) holder;
            cycleLeafRightHolder.binding.setCycleBean(getItems().get(position));
            cycleLeafRightHolder.binding.executePendingBindings();
        } else if (holder instanceof CycleDealHolder) {
            CycleDealHolder cycleDealHolder = (CycleDealHolder) holder;
            cycleDealHolder.binding.setItem(getItems().get(position));
            cycleDealHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates the layout for its type and stores the binding on the new holder; a
        // view type outside 11 to 15 gets no holder, and null is returned.
        switch (viewType) {
            case 11:
                AssetDetailCycleBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_cycle_item_one, parent, false);
                CycleOneHolder holder1 = new CycleOneHolder(binding1.getRoot());
                holder1.binding = binding1;
                return holder1;
            case 12:
                AssetDetailCycleBinding2 binding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_cycle_item_two, parent, false);
                CycleTwoHolder holder2 = new CycleTwoHolder(binding2.getRoot());
                holder2.binding = binding2;
                return holder2;
            case 13:
                CycleDetailItemBinding binding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_cycle_item_leaf_left, parent, false);
                CycleLeafLeftHolder holder3 = new CycleLeafLeftHolder(binding3.getRoot());
                holder3.binding = binding3;
                return holder3;
            case 14:
                AssetCycleBinding binding4 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_cycle_item_leaf_right, parent, false);
                CycleLeafRightHolder holder4 = new CycleLeafRightHolder(binding4.getRoot());
                holder4.binding = binding4;
                return holder4;
            case 15:
                AssetCycleItemBinding binding5 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_cycle_item_deal, parent, false);
                CycleDealHolder holder5 = new CycleDealHolder(binding5.getRoot());
                holder5.binding = binding5;
                return holder5;
            default:
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A non-zero result from the base class is returned as is; only zero goes through the
        // cycle rules below.
        int res = super.getItemViewType(position);
        if (res == 0) {
            // The position equal to items.size() is the closing row and looks back at the item
            // before it, at index position - 1. If that item's dynamic type id is "4" the row uses
            // type 15; otherwise odd positions give 13 and even ones 14. With four items, position
            // 4 becomes 15 when item 3 has id "4", and 14 otherwise.
            if (position == items.size()) {
                if ("4".equals(getItems().get(position - 1).getDynamicTypeId())) {
                    return 15;
                } else if (position % 2 == 1) {
                    return 13;
                } else {
                    return 14;
                }

            } else if (position % 2 == 1) {
                return 11;
            } else {
                return 12;
            }
        }
        return res;
    }


    /**
     * Holder for type 15, the deal layout.
     */
    public static class CycleDealHolder extends RecyclerView.ViewHolder {
        private AssetCycleItemBinding binding;

        public CycleDealHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for type 14, the right leaf layout.
     */
    public static class CycleLeafRightHolder extends RecyclerView.ViewHolder {
        private AssetCycleBinding binding;

        public CycleLeafRightHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for type 13, the left leaf layout.
     */
    public static class CycleLeafLeftHolder extends RecyclerView.ViewHolder {
        private CycleDetailItemBinding binding;

        public CycleLeafLeftHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for type 12, the second cycle layout.
     */
    public static class CycleTwoHolder extends RecyclerView.ViewHolder {
        private AssetDetailCycleBinding2 binding;

        public CycleTwoHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for type 11, the first cycle layout.
     */
    public static class CycleOneHolder extends RecyclerView.ViewHolder {
        private AssetDetailCycleBinding binding;

        public CycleOneHolder(View itemView) {
            super(itemView);
        }
    }
}
