/*
 * Lists memorandums with data binding, all in one view type. Tapping a row opens the detail
 * activity, with the item passed to getStartIntent. Tapping the icon hands the item to
 * OnMemorandumDeleteListener, which does any deletion, since the adapter never changes its own
 * items.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.business.BusinessMemorandumDetailActivity;
import cn.renvetia.model.entity.business.MemorandumVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.MemorandumBinding;

public class MemorandumAdapter2 extends BaseRecyclerAdapter<MemorandumVO> {
    private Context context;
    private OnMemorandumDeleteListener deleteListener;

    public MemorandumAdapter2(Context context) {
        super(context);
        this.context = context;
    }

    public interface OnMemorandumDeleteListener {
        void onDelete(MemorandumVO memorandum);
    }

    public static class MemorandumViewHolder extends RecyclerView.ViewHolder {
        private MemorandumBinding binding;

        public MemorandumViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MemorandumViewHolder memorandumViewHolder = (MemorandumViewHolder) holder;
        memorandumViewHolder.binding.setMemorandum(getItems().get(position));
        // Both click handlers read getItems().get(position) when tapped, not when bound, using the
        // position from this bind.
        memorandumViewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(BusinessMemorandumDetailActivity.getStartIntent(context, getItems().get(position)));
            }
        });
        memorandumViewHolder.binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a delete listener an icon tap does nothing.
                if (deleteListener != null) {
                    deleteListener.onDelete(getItems().get(position));
                }
            }
        });
        // The binding is applied immediately, so a recycled row shows the new memorandum at once.
        memorandumViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
        // itemType is ignored, and every row uses the same memorandum layout.
        MemorandumBinding itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.yq_bus_single_memorandum_list_item,
            parent,
            false);
        MemorandumViewHolder viewHolder = new MemorandumViewHolder(itemBinding.getRoot());
        viewHolder.binding = itemBinding;
        return viewHolder;
    }

    public void setDeleteListener(OnMemorandumDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
