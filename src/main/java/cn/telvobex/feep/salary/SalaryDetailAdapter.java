/*
 * Shows a list of salary items as key/value rows in a RecyclerView. Each row's value is shown as
 * given for type 3 and formatted through BaseSalaryActivity.formatSalary for other types. The
 * divider under a row depends on whether the next item has the same type. setItems swaps the
 * backing list and redraws, and getItemCount reports zero until a non-empty list is set.
 */
package cn.telvobex.feep.salary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.salary.model.SalaryItem;

import com.govparks.parksonline.R;

import java.util.List;

public class SalaryDetailAdapter extends RecyclerView.Adapter<SalaryDetailAdapter.SalaryDetailViewHolder> {
    private List<SalaryItem> salaryItems;

    @Override
    public void onBindViewHolder(@NonNull SalaryDetailViewHolder holder, int position) {
        SalaryItem item = salaryItems.get(position);
        holder.keyView.setText(item.key);
        // Only type 3 values skip formatSalary and are shown exactly as stored.
        if (item.type == 3) {
            holder.valueView.setText(item.value);
        } else {
            holder.valueView.setText(BaseSalaryActivity.formatSalary(item.value));
        }
        // The last row has no following item, so it gets no divider at all.
        SalaryItem nextItem = position + 1 == salaryItems.size() ? null : salaryItems.get(position + 1);
        if (nextItem == null) {
            holder.splitLine.setVisibility(View.GONE);
            holder.splitLine16.setVisibility(View.GONE);
        } else {
            // With types [1, 1, 3], row 0 shows splitLine, row 1 shows splitLine16 because the
            // type changes next, and row 2 shows neither.
            boolean typeIsEqual = item.type == nextItem.type;
            holder.splitLine.setVisibility(typeIsEqual ? View.VISIBLE : View.GONE);
            holder.splitLine16.setVisibility(typeIsEqual ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public SalaryDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, layout params declared on the item layout's root element are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.item_salary_detail, null);
        return new SalaryDetailViewHolder(view);
    }

    /**
     * The caller's list is kept by reference, so it is what every later bind reads, and the whole
     * list is redrawn.
     */
    public void setItems(List<SalaryItem> items) {
        this.salaryItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is never reached before data
        // is set.
        return CommonUtil.isEmptyList(salaryItems) ? 0 : salaryItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class SalaryDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView keyView, valueView;
        private View splitLine, splitLine16;

        public SalaryDetailViewHolder(View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.tvSalaryKey);
            valueView = itemView.findViewById(R.id.tvSalaryValue);
            splitLine = itemView.findViewById(R.id.viewSplitLine);
            splitLine16 = itemView.findViewById(R.id.viewSplitLine16);
        }
    }
}
