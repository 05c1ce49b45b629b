/*
 * Binds a home-dashboard detail object to twelve counter TextViews, laid out as this-month,
 * this-year and total rows of intention, doing, sign and done figures. It also hands the
 * surrounding views to the superclass: refresh layout, row wrappers, shortcut images, follow list
 * and loading mask. setDetail or setVariable stores the detail and sets bit 0x1, invalidateAll
 * sets bit 0x2, and both request a rebind. executeBindings takes and clears the bits under the
 * lock. When either bit is set, it reads all twelve strings from the detail and writes them to the
 * text views together.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.ga.GaHomeResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.R;

public class HomeBinding extends HomeBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The id map covers slots 13 to 35 for views found by id; slots 1 to 12 hold the tagged
        // counter TextViews and slot 0 the root, which gives the 36 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.thisMonthIntention_wrap, 14);
        sViewsWithIds.put(R.id.thisMonthDoing_wrap, 15);
        sViewsWithIds.put(R.id.thisMonthSign_wrap, 16);
        sViewsWithIds.put(R.id.thisMontDone_wrap, 17);
        sViewsWithIds.put(R.id.thisYearIntention_wrap, 18);
        sViewsWithIds.put(R.id.thisYearDoing_wrap, 19);
        sViewsWithIds.put(R.id.thisYearSign_wrap, 20);
        sViewsWithIds.put(R.id.thisYearDone_wrap, 21);
        sViewsWithIds.put(R.id.totalIntention_wrap, 22);
        sViewsWithIds.put(R.id.totalDoing_wrap, 23);
        sViewsWithIds.put(R.id.totalSign_wrap, 24);
        sViewsWithIds.put(R.id.totalDone_wrap, 25);
        sViewsWithIds.put(R.id.yq_bus_center_img, 26);
        sViewsWithIds.put(R.id.yq_bus_track_img, 27);
        sViewsWithIds.put(R.id.yq_bus_apply_img, 28);
        sViewsWithIds.put(R.id.yq_bus_memo_img, 29);
        sViewsWithIds.put(R.id.yq_bus_funnel_img, 30);
        sViewsWithIds.put(R.id.yq_bus_qmd_img, 31);
        sViewsWithIds.put(R.id.yq_bus_project_img, 32);
        sViewsWithIds.put(R.id.yq_bus_online_img, 33);
        sViewsWithIds.put(R.id.list_myfollow, 34);
        sViewsWithIds.put(R.id.loading_mask_view, 35);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed to mapBindings must cover the highest index in the id map plus
        // one; here that is 35 + 1 = 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order, so each cast
        // index must keep matching the slot given above. For example, the first argument is slot
        // 34, the follow list, and the fourth is slot 4, a counter TextView.
        super(bindingComponent, root, 0
                , (NoScrollListView) bindings[34]
                , (LoadingMaskView) bindings[35]
                , (VpSwipeRefreshLayout) bindings[13]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[17]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[21]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[18]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[20]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[23]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[25]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[22]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[24]
                , (ImageView) bindings[28]
                , (ImageView) bindings[26]
                , (ImageView) bindings[30]
                , (ImageView) bindings[29]
                , (ImageView) bindings[33]
                , (ImageView) bindings[32]
                , (ImageView) bindings[31]
                , (ImageView) bindings[27]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root and the twelve counter views, the ones located by tag, have their tags
        // reset here; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        this.thisMontDone.setTag(null);
        this.thisMonthDoing.setTag(null);
        this.thisMonthIntention.setTag(null);
        this.thisMonthSign.setTag(null);
        this.thisYearDoing.setTag(null);
        this.thisYearDone.setTag(null);
        this.thisYearIntention.setTag(null);
        this.thisYearSign.setTag(null);
        this.totalDoing.setTag(null);
        this.totalDone.setTag(null);
        this.totalIntention.setTag(null);
        this.totalSign.setTag(null);

        setRootTag(root);
        // Full invalidation at construction makes the first pass write all twelve counters, as
        // nulls if no detail has been set yet.
        invalidateAll();
    }


    /**
     * Bit 0x1 marks a new detail and bit 0x2 a full invalidation; zero means no pending work.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment instead of OR is harmless, since both bits fall under the same 0x3 mask
            // when the pass runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together keeps a setDetail that arrives mid-pass from
            // being lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GaHomeResponse.DetailBean detail = this.detail;

        java.lang.String detailThisMontDone = null;
        java.lang.String detailThisMonthDoing = null;
        java.lang.String detailThisMonthIntention = null;
        java.lang.String detailThisMonthSign = null;
        java.lang.String detailThisYearDoing = null;
        java.lang.String detailThisYearDone = null;
        java.lang.String detailThisYearIntention = null;
        java.lang.String detailThisYearSign = null;
        java.lang.String detailTotalDoing = null;
        java.lang.String detailTotalDone = null;
        java.lang.String detailTotalIntention = null;
        java.lang.String detailTotalSign = null;
        // Example: after setDetail the flags are 0x1, and 0x1 & 0x3 = 1, so all twelve getters
        // run. Fields are never refreshed one at a time, because a single bit stands for the whole
        // detail object.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null detail every local stays null, so all twelve views below are given null
            // text.
            if (detail != null) {
                // read detail.thisYearDone
                detailThisYearDone = detail.getThisYearDone();
                // read detail.thisMontDone
                detailThisMontDone = detail.getThisMontDone();
                // read detail.totalDone
                detailTotalDone = detail.getTotalDone();
                // read detail.totalDoing
                detailTotalDoing = detail.getTotalDoing();
                // read detail.totalIntention
                detailTotalIntention = detail.getTotalIntention();
                // read detail.thisMonthIntention
                detailThisMonthIntention = detail.getThisMonthIntention();
                // read detail.thisMonthSign
                detailThisMonthSign = detail.getThisMonthSign();
                // read detail.thisYearSign
                detailThisYearSign = detail.getThisYearSign();
                // read detail.thisYearDoing
                detailThisYearDoing = detail.getThisYearDoing();
                // read detail.totalSign
                detailTotalSign = detail.getTotalSign();
                // read detail.thisMonthDoing
                detailThisMonthDoing = detail.getThisMonthDoing();
                // read detail.thisYearIntention
                detailThisYearIntention = detail.getThisYearIntention();
            }
        }
        // Changes made inside a detail that is already set are not observed, since onFieldChange
        // returns false. They appear only after setDetail or invalidateAll triggers another pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.thisMontDone, detailThisMontDone);
            TextViewBindingAdapter.setText(this.thisMonthDoing, detailThisMonthDoing);
            TextViewBindingAdapter.setText(this.thisMonthIntention, detailThisMonthIntention);
            TextViewBindingAdapter.setText(this.thisMonthSign, detailThisMonthSign);
            TextViewBindingAdapter.setText(this.thisYearDoing, detailThisYearDoing);
            TextViewBindingAdapter.setText(this.thisYearDone, detailThisYearDone);
            TextViewBindingAdapter.setText(this.thisYearIntention, detailThisYearIntention);
            TextViewBindingAdapter.setText(this.thisYearSign, detailThisYearSign);
            TextViewBindingAdapter.setText(this.totalDoing, detailTotalDoing);
            TextViewBindingAdapter.setText(this.totalDone, detailTotalDone);
            TextViewBindingAdapter.setText(this.totalIntention, detailTotalIntention);
            TextViewBindingAdapter.setText(this.totalSign, detailTotalSign);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setDetail(@Nullable GaHomeResponse.DetailBean value) {
        this.detail = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under BR.detail, the same id setVariable matches.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            // The cast throws ClassCastException for a value of another type; null is accepted and
            // blanks the twelve counters on the next pass.
            setDetail((GaHomeResponse.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never mark anything dirty.
        return false;
    }
}
