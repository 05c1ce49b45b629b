/*
 * Shows milestones as a single-choice list in which each item's status field marks selection, with
 * 1 for the chosen one and 0 for the rest. A tap rewrites every item's status, refreshes all rows
 * and then tells the optional listener. Binding also puts a line break after the first backslash
 * in a milestone name, storing the result back into the item.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.business.BusinessMilestoneVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessMilestoneBinding;

/**
 * 工商业里程碑条目
 */

public class MilestoneAdapter extends BaseRecyclerAdapter<BusinessMilestoneVO> {

    /**
     * Optional; taps still change the selection when it is unset.
     */
    private MilestoneSelectListener listener;

    public MilestoneAdapter(Context context) {
        super(context);
    }

    // 选中指定里程碑，其余取消选中
    private void selectMilestone(BusinessMilestoneVO milestone) {
        // Clearing every item first leaves exactly one status at 1, whichever item was selected
        // before.
        for (BusinessMilestoneVO vo : getItems()) {
            vo.setStatus(0);
        }
        milestone.setStatus(1);
        // Any row may have changed status, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MilestoneViewHolder holder = (MilestoneViewHolder) viewHolder;

        final BusinessMilestoneVO milestoneVO = getItems().get(position);
        holder.binding.setMilestone(getItems().get(position));

        String milestoneName = getItems().get(position).getMilestoneName();
        // Names with no backslash, or that already contain a line break, are left alone; the
        // second check stops a second split, because the new name is written back into the item
        // and seen again on the next bind.
        if (milestoneName.indexOf("\\") == -1 || milestoneName.indexOf("\n") != -1) {
        } else {
            // len is the index just after the first backslash; for A\B it is 2, giving A\ then a
            // line break then B.
            int len = milestoneName.indexOf("\\")+1;
            String name = milestoneName.substring(0, len) + "\n" + milestoneName.substring(len);
            getItems().get(position).setMilestoneName(name);
        }

        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is updated before the listener runs, so the listener sees status 1 on
                // the chosen item.
                selectMilestone(milestoneVO);
                if (listener != null) {
                    listener.onMilestoneSelected(milestoneVO);
                }
            }
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BusinessMilestoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_file_type_item, parent, false);
        MilestoneViewHolder holder = new MilestoneViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public void setSelectListener(MilestoneSelectListener listener) {
        this.listener = listener;
    }

    public interface MilestoneSelectListener {
        void onMilestoneSelected(BusinessMilestoneVO vo);
    }

    public static class MilestoneViewHolder extends RecyclerView.ViewHolder {
        private BusinessMilestoneBinding binding;

        public MilestoneViewHolder(View itemView) {
            super(itemView);
        }
    }
}
