/*
 * Adapter for the department list in the same popup, built like the company adapter. Each row
 * binds one FdDeptVO, taps go to the listener, and setDepts replaces the whole list.
 */
package cn.renvetia.project.fd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.fd.FdDeptVO;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FdDeptBinding;

import java.util.List;

/**
 * 部门列表
 */

public class DeptAdapter extends RecyclerView.Adapter<DeptAdapter.DeptViewHolder> {
    /**
     * Null is allowed; getItemCount counts it as an empty list.
     */
    private List<FdDeptVO> depts;
    private OnDeptSelectedListener listener;

    public DeptAdapter(List<FdDeptVO> depts) {
        this.depts = depts;
    }

    @Override
    public void onBindViewHolder(DeptViewHolder holder, int position) {
        holder.binding.setDept(depts.get(position));

        // Rebuilt on each bind; when pressed, the tap looks up depts at the bound position.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeptSelected(depts.get(position));
                }
            }
        });
        // Forces the bindings to apply now rather than on the next frame, so reused views never
        // show stale rows.
        holder.binding.executePendingBindings();
    }

    @Override
    public DeptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FdDeptBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_fd_dept_list_item,
                parent,
                false);
        DeptViewHolder holder = new DeptViewHolder(binding.getRoot());
        // Must be assigned before the holder is returned, since binding a row dereferences it.
        holder.binding = binding;
        return holder;
    }

    /**
     * Stores the reference as given and refreshes all rows.
     */
    public void setDepts(List<FdDeptVO> depts) {
        this.depts = depts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return depts != null ? depts.size() : 0;
    }

    public void setListener(OnDeptSelectedListener listener) {
        this.listener = listener;
    }


    public class DeptViewHolder extends RecyclerView.ViewHolder {
        private FdDeptBinding binding;

        public DeptViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * FdAddressBookFragment implements this to post the department filter.
     */
    public interface OnDeptSelectedListener {
        void onDeptSelected(FdDeptVO dept);
    }
}
