/*
 * Binds the staff entries held by BaseRecyclerAdapter to rows. On a tap, it opens the staff detail
 * screen through FRouter, passing the staff member's id and department id.
 */
package cn.renvetia.project.fd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.entity.fd.FdStaffVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FdStaffItemBinding;

/**
 * 员工列表
 */

@SuppressWarnings("unchecked")
public class StaffAdapter extends BaseRecyclerAdapter<FdStaffVO> {

    /**
     * Kept for FRouter, which needs a context to start the detail screen.
     */
    private Context context;

    public StaffAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Items come from getItems() of the base adapter. The click listener fetches the item again at
     * tap time, using the bound position.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StaffViewHolder viewHolder = (StaffViewHolder) holder;
        viewHolder.binding.setStaff(getItems().get(position));
        viewHolder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail route receives the ids as the string extras "user_id" and
                // "department_id".
                FRouter.build(context, "/addressBook/detail")
                        .withString("user_id", getItems().get(position).getId())
                        .withString("department_id", getItems().get(position).getDeptId())
                        .go();
            }
        });
        // Applies the binding immediately, so a recycled row shows its new staff member at once.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        FdStaffItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_fd_staff_list_item,
                parent,
                false);
        StaffViewHolder holder = new StaffViewHolder(binding.getRoot());
        // bindItemViewHolder reads this binding, so it is set before the holder is handed back.
        holder.binding = binding;
        return holder;
    }

    public static class StaffViewHolder extends RecyclerView.ViewHolder {
        private FdStaffItemBinding binding;

        public StaffViewHolder(View itemView) {
            super(itemView);
        }
    }
}
