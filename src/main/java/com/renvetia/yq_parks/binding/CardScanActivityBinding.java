/*
 * Concrete binding for the card-scan screen: it locates 28 views under the root, hands 25 of them
 * to the base constructor and keeps the root layout and two count texts itself. Setting the scan
 * detail raises a dirty bit and requests a rebind; executeBindings then clears the bits under a
 * lock and writes the detail's used and not-used values into the two texts. The dirty bits are
 * shared by the setter, invalidateAll and the binding pass, and are only touched while
 * synchronized on this binding.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.ocr.QueryCardScanResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class CardScanActivityBinding extends CardScanDetailBinding  {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 have no entry here and the
     * private constructor reads them as the root layout and the two count texts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvUsed;
    @NonNull
    private final TextView tvNoUsed;
    /**
     * Bit 0 (value 1) marks a new detail and bit 1 (value 2) a full refresh. Starting at -1 sets
     * every bit, but the constructor's call to invalidateAll() overwrites this with 2 before any pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.ceiling_layout, 4);
        sViewsWithIds.put(R.id.circleView, 5);
        sViewsWithIds.put(R.id.tv_has_scan, 6);
        sViewsWithIds.put(R.id.tv_has_notscan, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.rl_sort_by_name, 9);
        sViewsWithIds.put(R.id.tv_sort_by_name, 10);
        sViewsWithIds.put(R.id.iv_sort_by_name, 11);
        sViewsWithIds.put(R.id.rl_sort_by_date, 12);
        sViewsWithIds.put(R.id.tv_sort_by_date, 13);
        sViewsWithIds.put(R.id.iv_sort_by_date, 14);
        sViewsWithIds.put(R.id.rl_sort_by_company, 15);
        sViewsWithIds.put(R.id.tv_sort_by_company, 16);
        sViewsWithIds.put(R.id.iv_sort_by_company, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.status_view, 19);
        sViewsWithIds.put(R.id.frame_layout, 20);
        sViewsWithIds.put(R.id.rl_bottom, 21);
        sViewsWithIds.put(R.id.rl_bottom_select_all, 22);
        sViewsWithIds.put(R.id.cb_check, 23);
        sViewsWithIds.put(R.id.tv_select_all, 24);
        sViewsWithIds.put(R.id.tv_delete, 25);
        sViewsWithIds.put(R.id.iv_add_ocr, 26);
        sViewsWithIds.put(R.id.iv_camera_ocr, 27);
    }

    /**
     * Builds the 28-slot view array for this root (one more than the highest slot, 27) and
     * delegates to the private constructor.
     */
    public CardScanActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDetail(@Nullable QueryCardScanResponse.Detail detail) {
        // The field is written before the dirty bit is raised, so a pass triggered by that bit
        // sees this detail.
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of the detail property it changed, then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setDetail arriving during this
        // pass raises a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueryCardScanResponse.Detail detail = this.mDetail;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDetailUsed = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDetailNoUsed = null;

        // Mask 3 covers both bits: after setDetail the flags are 1 (1 & 3 = 1), after
        // invalidateAll they are 2 (2 & 3 = 2), and either case rereads the detail. A null detail
        // leaves both strings null, and that null is what gets written to both texts.
        if ((dirtyFlags & 3) != 0) {
            if(detail != null) {
                // read detail.used
                androidXDatabindingViewDataBindingSafeUnboxDetailUsed = detail.getUsed();
                // read detail.noUsed
                androidXDatabindingViewDataBindingSafeUnboxDetailNoUsed = detail.getNoUsed();
            }
        }
        // Only the two count texts depend on the detail; no other view is written by this pass.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsed, androidXDatabindingViewDataBindingSafeUnboxDetailUsed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoUsed, androidXDatabindingViewDataBindingSafeUnboxDetailNoUsed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending; right after construction the flags hold 2, so this
        // reports true until the first pass runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits instead of adding to them; the mask in
            // executeBindings still covers it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Local field count 0 matches onFieldChange having no observable fields. Base arguments are
     * cast from fixed slots in the order of the base parameter list, so a slot change in
     * sViewsWithIds must be mirrored here.
     */
    private CardScanActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[23]
            , (cn.renvetia.view.CeilingLayout) bindings[4]
            , (cn.renvetia.support.view.CirclePercentView) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (cn.telvobex.feep.core.base.views.LoadMoreRecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (cn.telvobex.feep.core.common.view.StatusView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view this class keeps has its tag cleared once it has been taken from its slot.
        this.rootLayout.setTag(null);
        this.tvUsed = (TextView) bindings[1];
        this.tvUsed.setTag(null);
        this.tvNoUsed = (TextView) bindings[2];
        this.tvNoUsed.setTag(null);
        // Registers this binding on the root; invalidateAll runs last so every final field is set
        // before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the detail id is handled: for it the object must be a QueryCardScanResponse.Detail
        // or the cast throws ClassCastException, and any other id returns false with nothing
        // changed.
        if (BR.detail == variableId) {
            setDetail((QueryCardScanResponse.Detail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered with the base class.
        return false;
    }
}
