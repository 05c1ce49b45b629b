/*
 * Binds the asset home screen's yearly summary record to five text views and passes thirty view
 * slots to the AssetHomeDetailBinding superclass. These slots hold the screen's refresh layout,
 * scroll view, app list, shortcut images, warning area, task list and loading mask. setDetail, or
 * setVariable under BR.detail, stores the record and marks it dirty, and executeBindings later
 * reads five count strings from it and writes them to the title and four label views. The views
 * located by id get no bound values here; they are only found and passed up.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.asset.AssetHomeResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetHomeBinding extends AssetHomeDetailBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Twenty-four views are found by id rather than by binding tag and fill slots 6 to 29;
        // slots 0 to 5 are the root layout and the five tagged text views.
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.hatch_main_scrol, 7);
        sViewsWithIds.put(R.id.project_follow, 8);
        sViewsWithIds.put(R.id.project_close, 9);
        sViewsWithIds.put(R.id.project_month_sign, 10);
        sViewsWithIds.put(R.id.month_sign_img, 11);
        sViewsWithIds.put(R.id.project_year_intent, 12);
        sViewsWithIds.put(R.id.year_intent_img, 13);
        sViewsWithIds.put(R.id.project_year_sign, 14);
        sViewsWithIds.put(R.id.year_sign_img, 15);
        sViewsWithIds.put(R.id.asset_local_apps, 16);
        sViewsWithIds.put(R.id.asset_main_info_img, 17);
        sViewsWithIds.put(R.id.asset_main_warning_img, 18);
        sViewsWithIds.put(R.id.asset_main_scan_img, 19);
        sViewsWithIds.put(R.id.asset_main_repair_img, 20);
        sViewsWithIds.put(R.id.asset_main_check_img, 21);
        sViewsWithIds.put(R.id.asset_main_type_img, 22);
        sViewsWithIds.put(R.id.asset_main_buy_img, 23);
        sViewsWithIds.put(R.id.asset_main_distribute_img, 24);
        sViewsWithIds.put(R.id.asset_apps, 25);
        sViewsWithIds.put(R.id.warning_wrap, 26);
        sViewsWithIds.put(R.id.warning_line, 27);
        sViewsWithIds.put(R.id.lastask_list, 28);
        sViewsWithIds.put(R.id.loading_mask_view, 29);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AssetHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, one more than the highest id-mapped slot, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AssetHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // bindings[25], the asset_apps RecyclerView, comes first and the tagged text views come
        // last, so the order must be kept in step with that constructor.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[25]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[23]
            , (ImageView) bindings[21]
            , (ImageView) bindings[24]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (ImageView) bindings[18]
            , (ScrollView) bindings[7]
            , (NoScrollListView) bindings[28]
            , (LoadingMaskView) bindings[29]
            , (ImageView) bindings[11]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[14]
            , (VpSwipeRefreshLayout) bindings[6]
            , (View) bindings[27]
            , (LinearLayout) bindings[26]
            , (ImageView) bindings[13]
            , (TextView) bindings[4]
            , (ImageView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0, the root LinearLayout, is not passed to the superclass, so this class keeps its
        // own reference.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the five tagged text views have their tags cleared; the views found by
        // id are not touched.
        this.titleView.setTag(null);
        this.label4.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so before any detail is set all five
        // labels are cleared to null text.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no included child bindings, so its own flag word is the whole
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment; 0x2 alone still passes the 0x3 mask, so every label is rewritten
            // on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setDetail(@Nullable AssetHomeResponse.DetailBean bean) {
        // The field is written before the flag is set, so the requested pass sees the new record.
        this.detail = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.detail is both the id notified here and the only id setVariable accepts.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setDetail arriving after this line sets 0x1
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemYearScrap = null;
        java.lang.String itemYearCheck = null;
        java.lang.String itemYearNewin = null;
        java.lang.String itemTotals = null;
        java.lang.String itemYearRepair = null;
        // Read once, so all five labels come from the same record even if setDetail runs during
        // the pass.
        cn.renvetia.model.protocol.asset.AssetHomeResponse.DetailBean item = detail;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null detail leaves all five strings null, so the labels are emptied instead of
                // keeping the previous numbers.
                if (item != null) {
                    // read item.yearCheck
                    itemYearCheck = item.getYearCheck();
                    // read item.totals
                    itemTotals = item.getTotals();
                    // read item.yearRepair
                    itemYearRepair = item.getYearRepair();
                    // read item.yearNewin
                    itemYearNewin = item.getYearNewin();
                    // read item.yearScrap
                    itemYearScrap = item.getYearScrap();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleView shows yearCheck, label4 yearScrap, label1 yearRepair, label2
            // yearNewin and label3 totals.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemYearCheck);
            // TextViewBindingAdapter.setText leaves a view alone when its contents are unchanged,
            // so a repeated pass with the same record does not reset the labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, itemYearScrap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, itemYearRepair);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, itemYearNewin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, itemTotals);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.detail is handled; a wrong value type under that id fails the cast, and any
        // other id returns false.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((AssetHomeResponse.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered in the constructor, so nothing can change here.
        return false;
    }
}
