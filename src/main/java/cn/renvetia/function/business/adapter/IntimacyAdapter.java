/*
 * Lists follow-up visit records; each row is data-bound to its FollowUpVO, and tapping the content
 * area turns the record into a BusinessProjectItemVO and opens BusinessBaseWrapActivity on its
 * "track_timeline" page for that project.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.business.BusinessBaseWrapActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.business.FollowUpVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FollowUpBinding;

/**
 * 亲密度走访记录
 */

public class IntimacyAdapter extends BaseRecyclerAdapter<FollowUpVO> {

    /**
     * Context used to start the timeline activity.
     */
    private Context context;

    public IntimacyAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        IntimacyViewHolder holder = (IntimacyViewHolder) viewHolder;
        holder.binding.setFollowUp(getItems().get(position));

        holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only project type, id and milestone name are copied; the id comes from the
                // record's intentionId, the same source ProjectAdapter uses for this field.
                BusinessProjectItemVO vo = new BusinessProjectItemVO();
                vo.setProjectType(getItems().get(position).getProjectType());
                vo.setId(getItems().get(position).getIntentionId());
                vo.setMilestoneName(getItems().get(position).getMilestone());
                // A new VO is built on every tap from the item at the bound position.
                context.startActivity(BusinessBaseWrapActivity.createItemIntent(context, "track_timeline", vo));
            }
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        FollowUpBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_intimacy_list_item, parent, false);
        IntimacyViewHolder holder = new IntimacyViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class IntimacyViewHolder extends RecyclerView.ViewHolder {
        private FollowUpBinding binding;

        public IntimacyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
