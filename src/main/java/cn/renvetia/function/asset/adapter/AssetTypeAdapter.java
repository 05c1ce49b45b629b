/*
 * Lists asset categories as a single-choice list in which the chosen AssetTypeVO has status 1 and
 * the others 0. A tap runs selectType to move that mark and redraw, then passes the type to the
 * TypeSelectedListener supplied through setTypeListener.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.asset.AssetTypeVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetTypeBinding;

public class AssetTypeAdapter extends BaseRecyclerAdapter<AssetTypeVO> {

    private TypeSelectedListener listener;

    public AssetTypeAdapter(Context context) {
        super(context);
    }

    /**
     * Clears every item before marking the chosen one, so only the chosen item holds status 1;
     * notifyDataSetChanged rebinds all rows so the old mark disappears.
     */
    private void selectType(AssetTypeVO type) {
        for (AssetTypeVO typeVO : getItems()) {
            typeVO.setStatus(0);
        }
        type.setStatus(1);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TypeHolder viewHolder = (TypeHolder) holder;
        // Rows bound here are kept out of the RecyclerView recycle pool.
        viewHolder.setIsRecyclable(false);
        final AssetTypeVO type = getItems().get(position);
        viewHolder.binding.setAssetType(type);
        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType(type);
                // Without a listener the tap still moves the selection, but no one is told.
                if (listener != null) {
                    listener.onTypeSelected(type);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AssetTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_info_type_item, parent, false);
        TypeHolder holder = new TypeHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public void setTypeListener(TypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host that reacts to a category choice; AssetTypeFragment also calls it
     * for the default first type.
     */
    public interface TypeSelectedListener {
        void onTypeSelected(AssetTypeVO type);
    }

    public static class TypeHolder extends RecyclerView.ViewHolder {
        public AssetTypeBinding binding;

        public TypeHolder(View itemView) {
            super(itemView);
        }
    }
}
