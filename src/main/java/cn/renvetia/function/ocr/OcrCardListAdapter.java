/*
 * Binds business-card rows from OcrCardListBean data and keeps a second list of the currently
 * checked beans alongside the base adapter's counter. The base class flips each item's isChoice
 * flag and counts it in toggleItem. The override here then adds the bean to selectedItems or
 * removes it, and reports both the count and the list to an optional SelectionListener. Binding
 * reads isChoice and the base select-mode flag, so a notifyDataSetChanged after either one changes
 * redraws the checkboxes to match.
 */
package cn.renvetia.function.ocr;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.knowledge.model.ListBaseItem;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

import app.image.GlideLoader;

public class OcrCardListAdapter extends SelectableListAdapter<OcrCardListBean> {

    private Context context;
    /**
     * Mirrors the checked beans in toggle order; only toggleItem updates it, so selectAll,
     * deselectAll and setSelectMode in the base class leave it unchanged.
     */
    private List<OcrCardListBean> selectedItems;
    private SelectionListener selectionListener;

    public OcrCardListAdapter(Context context) {
        this.context = context;
        this.selectedItems = new ArrayList<>();
    }

    @Override
    protected void toggleItem(ListBaseItem item, ViewHolder holder) {
        // The base call must run first: it flips isChoice, which decides below whether the bean is
        // added or removed.
        super.toggleItem(item, holder);
        OcrCardListBean bean = ((OcrCardListBean) item);
        if(item.isChoice){
            selectedItems.add(bean);
        }else{
            selectedItems.remove(bean);
        }

        if(selectionListener != null){
            selectionListener.onSelectionChanged(selectedCount, selectedItems);
        }
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OcrCardListBean bean = getItem(position);
        viewHolder.nameText.setText(bean.getName());
        // Prefers the telephone field; an empty or null telephone falls back to phone.
        viewHolder.phoneText.setText(!TextUtils.isEmpty(bean.getTelephone()) ? bean.getTelephone() : bean.getPhone());
        viewHolder.companyText.setText(bean.getCompany());

        // Status "0" shows the bundled no-image drawable instead of loading the bean's image URL.
        if(TextUtils.equals("0",bean.getStatus())){
            GlideLoader.loadWithDefault(context, viewHolder.cardImage, R.drawable.icon_yq_bus_ocr_no_image);
        }else{
            GlideLoader.loadWithDefault(context, viewHolder.cardImage, bean.getImageUrl());
        }
        // 设置选择模式
        if(isSelectMode()){
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.clickArea.setVisibility(View.GONE);
        }else{
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.clickArea.setVisibility(View.VISIBLE);
        }
        // Set explicitly both ways because a recycled holder keeps the previous row's checked
        // state.
        if (bean.isChoice) {
            viewHolder.checkBox.setChecked(true);
        }else {
            viewHolder.checkBox.setChecked(false);
        }

        // Listeners are rebound on each bind so they capture this position's bean and holder
        // rather than a recycled row's.
        bindClickListeners(viewHolder, bean);
    }

    public String getCardIdAt(int position) {
        // Returns an empty string when getItem yields null, which happens only for an empty list.
        return getItem(position) != null ? getItem(position).getCardCode() : "";
    }


    /**
     * True when the card code differs from the previous row's: for codes A, A, B, positions 0, 1
     * and 2 give true, false and true, and positions past the end give false.
     */
    public boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        if (position < dataList.size()) {
            return !getItem(position - 1).getCardCode().equals(getItem(position).getCardCode());
        }
        return false;
    }

    public interface SelectionListener {
        void onSelectionChanged(int selectedCount, List<OcrCardListBean> selectedItems);
    }
}
