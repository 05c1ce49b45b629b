/*
 * Supplies a card-row RecyclerView adapter with a list of T and a multi-select mode built on the
 * isChoice flag of ListBaseItem, to which every T is cast. selectedCount is kept in step by
 * toggleItem, selectAll, deselectAll and setSelectMode, and it drives the all/none callbacks. A
 * normal click goes to the item click listener only outside select mode; otherwise, or when no
 * listener is set, it toggles the item, and a long click always toggles before forwarding.
 * setSelectModeListener must be called before setSelectMode, which invokes the listener without a
 * null check.
 */
package cn.renvetia.function.ocr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.knowledge.model.ListBaseItem;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableListAdapter<T> extends BaseRecyclerAdapter {
    protected List<T> dataList;
    protected int pageSize;
    private boolean selectMode; // 是否处于选择模式
    SelectionCallback selectionCallback;
    public interface SelectionCallback{
        //全选回调
        void onAllSelected();
        //全不选回调
        void onNoneSelected();
    }

    //当前选择数量
    int selectedCount;

    private SelectModeListener selectModeListener;

    public interface SelectModeListener{
        void onSelectModeChanged(boolean selectMode);
    }

    //追加数据
    public void appendData(List<T> dataList){
        if(this.dataList == null){
            this.dataList = new ArrayList<>();
        }
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public boolean hasMoreData() {
        return dataList.size() < pageSize;
    }


    public boolean isSelectMode() {
        return selectMode;
    }

    public List<T> getDataList() {
        return dataList;
    }
    @Override
    public int getDataSourceCount() {
        return dataList == null ? 0 : dataList.size();
    }
    //获取指定位置的数据，列表为空时返回null
    protected T getItem(int position) {
        // Returns null only for an empty list; otherwise position must lie within the list or get
        // throws.
        if(dataList.size()>0){
            return dataList.get(position);
        }
        return null;
    }

    protected void toggleItem(ListBaseItem item, ViewHolder holder) {
        item.isChoice = !item.isChoice; // 切换选中状态
        holder.checkBox.setChecked(item.isChoice);
        //同步选择数量
        if (item.isChoice) {
            selectedCount++;
        } else {
            selectedCount--;
        }
        //全选按钮回调
        if(selectedCount == getDataSourceCount()){
            if(selectionCallback != null){
                selectionCallback.onAllSelected();
            }
        }
        //全不选按钮回调
        else if(selectedCount == getDataSourceCount() - 1){
            if(selectionCallback != null){
                selectionCallback.onNoneSelected();
            }
        }

    }
    // 设置列表数据
    public void setDataList(List<T> list){
        // The list is stored by reference, and selectedCount is left unchanged.
        this.dataList = list;
        notifyDataSetChanged();
    }

    //全选
    protected void selectAll() {
        for(T t: dataList){
            ((ListBaseItem)t).isChoice = true;
        }
        // The count is set from the size rather than incremented, so it stays correct even if some
        // items were already checked.
        selectedCount = dataList.size();
        notifyDataSetChanged();
        if(selectionCallback!=null){
            selectionCallback.onAllSelected();
        }
    }

    //切换全选或全不选
    public void toggleSelectAll() {
        // Any count other than the full size, including zero, selects all; only a fully selected
        // list is cleared.
        if (dataList.size() == selectedCount) {
            deselectAll();
        } else {
            selectAll();
        }
    }

    //关闭或者展开选择框
    public void setSelectMode(boolean selectMode) {
        // Leaving select mode zeroes the count and all flags; entering it keeps whatever flags the
        // items already had.
        if(!selectMode){
            selectedCount = 0;
        }
        this.selectMode = selectMode;
        //点击取消，所有的全不选
        if(!selectMode){
            for(T t: dataList){
                ((ListBaseItem)t).isChoice = false;
            }
        }

        selectModeListener.onSelectModeChanged(selectMode);
        notifyDataSetChanged();
    }

    public void setSelectModeListener(SelectModeListener listener) {
        this.selectModeListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same card row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ocr_card_list_card_item, parent, false);
        return new ViewHolder(view);
    }



    protected void bindClickListeners(ViewHolder holder, ListBaseItem item) {
        // The lambdas capture this bind's item and holder, so each click acts on the row that was
        // bound last.
        holder.rootView.setOnClickListener((view) -> onItemClick(item, holder, view));
        holder.rootView.setOnLongClickListener((view) -> onItemLongClick(item, holder, view));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        CheckBox checkBox;
        ImageView cardImage;
        TextView nameText;
        TextView phoneText;
        TextView companyText;
        View clickArea;

        ViewHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;
            checkBox = itemView.findViewById(R.id.yq_ocr_list_cb);
            cardImage = itemView.findViewById(R.id.iv_card);
            nameText = itemView.findViewById(R.id.tv_name);
            phoneText = itemView.findViewById(R.id.tv_phone);
            companyText = itemView.findViewById(R.id.tv_company);
            clickArea = itemView.findViewById(R.id.yq_ocr_list_view);
        }
    }



    public void setSelectionCallback(SelectionCallback selectionCallback){
        this.selectionCallback = selectionCallback;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    protected void deselectAll() {
        for(T t: dataList){
            ((ListBaseItem)t).isChoice = false;
        }
        selectedCount = 0;
        notifyDataSetChanged();
        if(selectionCallback!=null){
            selectionCallback.onNoneSelected();
        }
    }

    private void onItemClick(ListBaseItem item, ViewHolder holder, View view) {
        // With no click listener set, a tap toggles the item even outside select mode.
        if (onItemClickListener != null && !selectMode) {
            onItemClickListener.onItemClick(holder.rootView, item);
        } else {
            toggleItem(item, holder);
        }
    }

    private boolean onItemLongClick(ListBaseItem item, ViewHolder holder, View view) {
        // The toggle happens before the listener call, so a long-click listener already sees the
        // new isChoice value; returning true only when a listener exists lets the event fall
        // through otherwise.
        toggleItem(item, holder);
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(holder.rootView, item);
            return true;
        }
        return false;
    }
}
