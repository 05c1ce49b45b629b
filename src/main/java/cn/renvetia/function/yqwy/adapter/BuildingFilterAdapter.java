/*
 * Recycler adapter for building filter entries in which a tap leaves exactly one item selected and
 * reports it with the current choose type and position. Each row binds its ListBean and marks the
 * selected item with an arrow in arrow mode or a check mark otherwise. Selection is stored in the
 * items' select flags rather than in the adapter, so it survives rebinding. setChooseType must be
 * called before taps for the listener to get a non-null type.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BuildingFilterItemBinding;

public class BuildingFilterAdapter extends BaseRecyclerAdapter<YqwyBuildingFilterTypeListResponse.ListBean> {

    /**
     * Fixed at construction; decides which selected marker is shown.
     */
    private boolean arrowMode;
    private OnItemSelectListener listener;
    /**
     * Passed unchanged to the listener with each selection; null until setChooseType is called.
     */
    private String chooseType;

    public BuildingFilterAdapter(Context context,boolean arrowMode){
        super(context);
        this.arrowMode = arrowMode;
    }

    @Override public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        BuildingFilterViewHolder holder = (BuildingFilterViewHolder) viewHolder;
        holder.binding.setListBean(getItems().get(position));

        // The empty-text branches clear the marker on recycled rows that last showed a selected
        // item.
        if(arrowMode){
            if(getItems().get(position).isSelect()){
                holder.binding.countText.setText("->");
            }else {
                holder.binding.countText.setText("");
            }
        }else {
            if(getItems().get(position).isSelect()){
                holder.binding.countText.setText("√");
            }else {
                holder.binding.countText.setText("");
            }
        }

        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // With no listener, taps do nothing, not even move the selection.
                if(listener != null){
                    // Flags the tapped item and clears all others, then rebinds every row so old
                    // markers vanish before the listener runs. For example, tapping row 2 of 4
                    // leaves only item 2 flagged.
                    getItems().get(position).setSelect(true);
                    for(int i = 0;i< getItems().size();i++){
                        if(position != i){
                            getItems().get(i).setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                    listener.onItemSelected(getItems().get(position),chooseType,position);
                }
            }
        });
    }

    @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates the yq_wy_record_center_list_item layout and keeps its binding on the holder
        // for bindItemViewHolder.
        BuildingFilterItemBinding binding = (BuildingFilterItemBinding) DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.yq_wy_record_center_list_item, parent, false);
        BuildingFilterViewHolder holder = new BuildingFilterViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener){
        this.listener = listener;
    }

    public void setChooseType(String chooseType){
        this.chooseType = chooseType;
    }

    public static class BuildingFilterViewHolder extends RecyclerView.ViewHolder{
        public BuildingFilterItemBinding binding;

        public BuildingFilterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemSelectListener{
        void onItemSelected(YqwyBuildingFilterTypeListResponse.ListBean selected,String chooseType,
                            int position);
    }
}
