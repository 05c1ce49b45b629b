/*
 * Shows tool types as selectable rows, with the selection kept on the items themselves as status 1
 * for the chosen one and 0 for the rest. A tap marks that type, redraws every row, and then tells
 * the listener from setTypeListener. Binding also rewrites a name that has a backslash and no line
 * break, so the text wraps after the first backslash.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.business.BusinessToolsTypeVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessToolsTypeBinding;

/**
 * 企业研究类型Adapter
 *
 */

public class BusinessToolsTypeAdapter extends BaseRecyclerAdapter<BusinessToolsTypeVO> {
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ToolsTypeViewHolder itemViewHolder = (ToolsTypeViewHolder) holder;
        // Captured for the click handler, so a tap acts on this item object and does not look up
        // the index again.
        final BusinessToolsTypeVO type = getItems().get(position);
        itemViewHolder.binding.setToolsType(getItems().get(position));

        String str = getItems().get(position).getToolsTypeName();
        // The name is changed in place on the item. The check for an existing "\n" stops repeat
        // binds from adding more breaks. For example "A\B" has its backslash at 1, so idx is 2 and
        // the name becomes "A\", a line break, then "B".
        if (str.indexOf("\\") != -1 && str.indexOf("\n") == -1) {
            int idx = str.indexOf("\\") + 1;
            getItems().get(position)
                    .setToolsTypeName(str.substring(0, idx) + "\n" + str.substring(idx));
        }


        itemViewHolder.binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is updated before the listener runs, so the listener sees the new
                // status values.
                selectType(type);
                //通知
                if (typeListener != null) {
                    typeListener.onTypeSelected(type);
                }
            }
        });

        itemViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BusinessToolsTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.yq_bus_tools_type_item, parent, false);
        ToolsTypeViewHolder holder = new ToolsTypeViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public BusinessToolsTypeAdapter(Context context) {
        super(context);
    }

    /**
     * Resets every item to 0 and then sets the chosen one to 1, so at most one item is selected
     * after a tap. notifyDataSetChanged rebinds all rows to show the change.
     */
    private void selectType(BusinessToolsTypeVO type) {
        for (BusinessToolsTypeVO historyType : getItems()) {
            historyType.setStatus(0);
        }

        type.setStatus(1);
        notifyDataSetChanged();
    }

    public static class ToolsTypeViewHolder extends RecyclerView.ViewHolder {
        private BusinessToolsTypeBinding binding;

        public ToolsTypeViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Optional; while it is null, taps only change the selection.
     */
    private OnToolsTypeSelectedListener typeListener;

    public void setTypeListener(OnToolsTypeSelectedListener typeListener) {
        this.typeListener = typeListener;
    }

    public interface OnToolsTypeSelectedListener {
        void onTypeSelected(BusinessToolsTypeVO type);
    }
}
