/*
 * Shows business application records in a RecyclerView in one of two layouts, picked once by the
 * constructor flag: a detail-list layout that is only data-bound, or a summary layout whose status
 * icon and project title are also set in code from string codes on each item. createItemViewHolder
 * and bindItemViewHolder both branch on the same flag, so every holder reaching bind is the type
 * made for that mode.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.StringUtils;

import cn.renvetia.model.entity.business.BusinessApplyVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessApplyBinding;
import com.renvetia.yq_parks.binding.BusinessApplyItemBinding2;

/**
 * 工商业申请
 */

public class BusinessApplyAdapter extends BaseRecyclerAdapter<BusinessApplyVO> {

    // 是否为详情信息列表模式
    private boolean infoListMode = false;

    /**
     * infoListMode is set only here, which keeps the holder types made in createItemViewHolder in
     * step with the casts in bindItemViewHolder for the adapter's whole life.
     */
    public BusinessApplyAdapter(Context context, boolean infoListMode) {
        super(context);
        this.infoListMode = infoListMode;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (infoListMode) {
            // This cast holds only because createItemViewHolder built an ApplyInfoViewHolder under
            // the same flag.
            ApplyInfoViewHolder holder = (ApplyInfoViewHolder) viewHolder;
            holder.binding.setApply(getItems().get(position));
            holder.binding.executePendingBindings();
        } else {
            ApplyViewHolder holder = (ApplyViewHolder) viewHolder;
            holder.binding.setApply(getItems().get(position));

            // 按申请状态设置图标
            switch (getItems().get(position).getApplyStatus()) {
                // Status codes "0", "1" and "2" each pick an icon; any other code leaves whatever
                // background the recycled view already had.
                case "0":
                    holder.binding.imageIcon.setBackgroundResource(R.drawable.yq_bus_apply_unsend);
                    break;
                case "1":
                    holder.binding.imageIcon.setBackgroundResource(R.drawable.yq_bus_apply_undo);
                    break;
                case "2":
                    holder.binding.imageIcon.setBackgroundResource(R.drawable.yq_bus_apply_doing);
                    break;
                default:
                    break;
            }

            // 业务类型 1购地，2租赁，3销售
            String applyType = "";
            // Codes outside "1" to "3" leave applyType empty, so the check below skips setText and
            // textStatus keeps its previous text; for "2" the title becomes "关于租赁项目".
            switch (getItems().get(position).getProjectType()) {
                case "1":
                    applyType = "购地";
                    break;
                case "2":
                    applyType = "租赁";
                    break;
                case "3":
                    applyType = "销售";
                    break;
            }
            if (StringUtils.isNotEmpty(applyType)) {
                holder.binding.textStatus.setText("关于" + applyType + "项目");
            }

            // Runs the pending binding at once so the row shows the new item before it is laid
            // out, instead of on the next frame.
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (infoListMode) {
            // Both layouts are inflated with attachToParent false because RecyclerView attaches
            // the item view itself.
            BusinessApplyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_request_infolist_item, parent, false);
            ApplyInfoViewHolder holder = new ApplyInfoViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        } else {
            BusinessApplyItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_request_list_item, parent, false);
            ApplyViewHolder holder = new ApplyViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        }
    }

    public static class ApplyViewHolder extends RecyclerView.ViewHolder {
        private BusinessApplyItemBinding2 binding;

        public ApplyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ApplyInfoViewHolder extends RecyclerView.ViewHolder {
        private BusinessApplyBinding binding;

        public ApplyInfoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
