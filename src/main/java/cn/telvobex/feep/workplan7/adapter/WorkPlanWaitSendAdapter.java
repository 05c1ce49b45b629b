/*
 * Shows unsent work plans. The check state lives in each plan's isCheck, so the caller reads which
 * plans are checked from getDataList.
 */
package cn.telvobex.feep.workplan7.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter2;
import cn.telvobex.feep.workplan7.model.WorkPlanWaitSend;

import com.govparks.parksonline.R;

import java.util.List;

/**
 * The unsent work plans. A long press enters select mode with the pressed plan checked; in select
 * mode a tap checks or unchecks a plan instead of opening it.
 */
public class WorkPlanWaitSendAdapter extends BaseRecyclerAdapter2<WorkPlanWaitSend> {

    private boolean selectMode;

    public List<WorkPlanWaitSend> getDataList() {
        // Returns the adapter's own list rather than a copy, so isCheck changes made by taps are
        // seen here.
        return dataList;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /** Leaving select mode unchecks every plan. */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            for (WorkPlanWaitSend item : dataList) item.isCheck = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        WorkPlanWaitSend item = dataList.get(position);
        holder.titleView.setText(item.title);
        holder.checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(item.isCheck);
        // Listeners are set again on each bind, so they act on the plan now in this row.
        holder.itemView.setOnClickListener(view -> {
            if (selectMode) {
                // A tap in select mode flips the plan and its box directly, without a redraw.
                item.isCheck = !item.isCheck;
                holder.checkBox.setChecked(item.isCheck);
            } else if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, item);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            // Returning false leaves a long press in select mode unhandled.
            if (selectMode) return false;
            // The plan is checked before setSelectMode redraws, so it appears checked; the
            // long-click listener is told afterwards.
            item.isCheck = true;
            setSelectMode(true);
            if (onItemLongClickListener != null) onItemLongClickListener.onItemLongClick(view, item);
            return true;
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_wait_send_item, parent, false));
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final CheckBox checkBox;

        Holder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
