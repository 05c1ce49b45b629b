package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.industry.IndustryVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryItemBinding;

/**
 * A single-selection list of IndustryVO entries in which the status field marks the selection, and
 * a status of 1 draws the name in bold. Tapping a row sets every item's status to 0, sets the
 * tapped item to 1, redraws all rows and then tells the optional listener.
 */
public class IndustryStatusAdapter extends BaseRecyclerAdapter<IndustryVO> {

    /**
     * Optional; null until setOnItemSelectedListener is called, and checked before each use.
     */
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(IndustryVO item);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public IndustryStatusAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder holder = (StatusViewHolder) viewHolder;
        // Keeps these holders out of the recycled pool, so a holder is not reused for another
        // position.
        holder.setIsRecyclable(false);
        IndustryVO item = getItems().get(position);
        // Only the exact value 1 makes the text bold. Every other value resets it to normal, which
        // clears bold left over from earlier binds.
        if (item.getStatus() ==1) {
            holder.binding.nameText.setTypeface(null, Typeface.BOLD);
        } else {
            holder.binding.nameText.setTypeface(null, Typeface.NORMAL);
        }
        holder.binding.setIndustry(item);
        // The lambda captures the item object rather than its index, so the tap acts on the record
        // shown at bind time.
        holder.binding.contentLayout.setOnClickListener(view -> onItemClicked(item, view));
    }

    private void onItemClicked(IndustryVO item, View view) {
        // Selection is updated before the listener runs, so the listener already sees the new
        // statuses.
        selectItem(item);
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        IndustryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_record_type_item, parent, false);
        StatusViewHolder holder = new StatusViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        public IndustryItemBinding binding;

        public StatusViewHolder(View itemView) {
            super(itemView);
        }
    }

    // marks only the given item as selected
    private void selectItem(IndustryVO item) {
        // Every item is reset first. One item ends with status 1 as long as the tapped item is in
        // the list.
        for (IndustryVO itemVO : getItems()) {
            itemVO.setStatus(0);
        }
        item.setStatus(1);
        // Refreshes all rows because at least two of them change, the one that was selected and
        // the one tapped.
        notifyDataSetChanged();
    }
}
