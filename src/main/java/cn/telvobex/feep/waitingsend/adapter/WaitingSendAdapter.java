/*
 * Binds WaitingSend items into list rows with a checkbox that is shown only in edit mode. The
 * selection flag lives on each data object (isCheck), so it survives row recycling and rebinds
 * from the model. A long press switches edit mode on or off. In edit mode a tap toggles the item's
 * selection instead of reaching the click listener.
 */
package cn.telvobex.feep.waitingsend.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.collaboration.model.WaitingSend;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter2;

import com.govparks.parksonline.R;

import java.util.Iterator;
import java.util.List;

public class WaitingSendAdapter extends BaseRecyclerAdapter2<WaitingSend> {

    private boolean editMode;

    public boolean isEditMode() {
        return editMode;
    }

    public List<WaitingSend> getDataList() {
        return dataList;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode clears every item's selection, so the next edit session starts with
        // nothing checked.
        if (!editMode) {
            Iterator<WaitingSend> iterator = dataList.iterator();
            while (iterator.hasNext()) {
                iterator.next().isCheck = false;
            }
        }
        // A full refresh is needed because checkbox visibility depends on editMode in every row,
        // not just one.
        notifyDataSetChanged();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WaitingSendViewHolder holder = (WaitingSendViewHolder) viewHolder;
        WaitingSend send = dataList.get(position);
        holder.titleView.setText(send.title);
        holder.dateView.setText(send.sendTime);
        holder.importantView.setText(send.important);

        holder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Holders are recycled, so the checked state is reset from the model on each bind.
        holder.checkBox.setChecked(send.isCheck);

        // 事件监听
        holder.itemView.setOnClickListener(view -> handleItemClick(send, holder, view));
        // Listeners are reattached on each bind so the lambdas capture the item now at this
        // position, not one bound earlier to the same holder.
        holder.itemView.setOnLongClickListener(view -> handleItemLongClick(send, holder, view));
    }

    private void handleItemClick(WaitingSend send, WaitingSendViewHolder holder, View view) {
        // In edit mode a tap changes only the selection, and onItemClickListener is not called.
        if (editMode) {
            send.isCheck = !send.isCheck;
            holder.checkBox.setChecked(send.isCheck);
            return;
        }

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder.itemView, send);
        }
    }

    /**
     * Example: outside edit mode, a long press on item A sets A.isCheck before setEditMode(true),
     * so the refresh shows A already checked. A second long press calls setEditMode(false), which
     * clears all checks. Returning true consumes the event.
     */
    private boolean handleItemLongClick(WaitingSend send, WaitingSendViewHolder holder, View view) {
        if (!editMode) {
            send.isCheck = true;
        }
        setEditMode(!editMode);
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(holder.itemView, send);
        }
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int type) {
        View view = View.inflate(parent.getContext(), R.layout.item_waiting_send, null);
        return new WaitingSendViewHolder(view);
    }

    private class WaitingSendViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView dateView;
        private TextView importantView;
        private CheckBox checkBox;

        public WaitingSendViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(com.hyphenate.chatui.R.id.tvTitle);
            dateView = itemView.findViewById(R.id.tvDate);
            importantView = itemView.findViewById(R.id.tvImportant);
            checkBox = itemView.findViewById(com.renvetia.yq_parks.R.id.checkbox);
        }
    }
}
