/*
 * Binds the property overview layout to a PropertyMainResponse.DetailBean. setDetail, or
 * setVariable called with BR.detail, stores the bean, raises bit 0x1 in mDirtyFlags, notifies
 * listeners for BR.detail and requests a rebind. executeBindings then takes a snapshot of the
 * bits, clears them and copies fourteen string getters into fourteen text views without
 * formatting. Eleven of those views are base-class fields filled in the super call. The other
 * three are fields here, next to the root LinearLayout. A null bean sends null to every one of the
 * fourteen views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyMainBindingImpl extends PropertyMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;
    static {
        // Twenty id-mapped views fill slots 15 to 34. Slots 0 to 14 are the views whose tags are
        // cleared in the constructor, which makes 35 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.circleView, 16);
        sViewsWithIds.put(R.id.tip_1, 17);
        sViewsWithIds.put(R.id.tip_2, 18);
        sViewsWithIds.put(R.id.tip_3, 19);
        sViewsWithIds.put(R.id.year_sign_img, 20);
        sViewsWithIds.put(R.id.project_year_sign, 21);
        sViewsWithIds.put(R.id.property_local_apps, 22);
        sViewsWithIds.put(R.id.yq_pro_main_repair_img, 23);
        sViewsWithIds.put(R.id.yq_pro_main_rent_img, 24);
        sViewsWithIds.put(R.id.yq_pro_main_receiver_img, 25);
        sViewsWithIds.put(R.id.yq_pro_main_source_img, 26);
        sViewsWithIds.put(R.id.yq_pro_main_kanban_img, 27);
        sViewsWithIds.put(R.id.yq_pro_main_contact_img, 28);
        sViewsWithIds.put(R.id.yq_pro_main_tuizu_img, 29);
        sViewsWithIds.put(R.id.yq_pro_main_chaobiao_img, 30);
        sViewsWithIds.put(R.id.property_apps, 31);
        sViewsWithIds.put(R.id.contract_wart_list, 32);
        sViewsWithIds.put(R.id.recently_relet_list, 33);
        sViewsWithIds.put(R.id.loading_mask_view, 34);
    }
    @NonNull
    private final android.widget.LinearLayout propertyInfoLayout;
    @NonNull
    private final android.widget.TextView allCountText;
    @NonNull
    private final android.widget.TextView nowLeaseRateText;
    @NonNull
    private final android.widget.TextView notLeaseRateText;

    public PropertyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 35 must exceed the highest slot used, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PropertyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each slot and cast must match the base constructor's
        // parameter order; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (cn.renvetia.support.view.CirclePercentView) bindings[16]
            , (cn.renvetia.support.view.NoScrollListView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (cn.renvetia.support.view.LoadingMaskView) bindings[34]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (cn.renvetia.support.view.NoScrollListView) bindings[33]
            , (cn.renvetia.support.view.VpSwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            );
        // The base-class fields are assigned by the super call, so their tags can be cleared here;
        // slots 2, 4 and 6 to 14 end up in the base class this way.
        this.lastMonthConText.setTag(null);
        this.lastMonthEndText.setTag(null);
        this.propertyInfoLayout = (android.widget.LinearLayout) bindings[0];
        this.propertyInfoLayout.setTag(null);
        this.allCountText = (android.widget.TextView) bindings[1];
        this.allCountText.setTag(null);
        this.nowLeaseRateText = (android.widget.TextView) bindings[3];
        this.nowLeaseRateText.setTag(null);
        this.notLeaseRateText = (android.widget.TextView) bindings[5];
        this.notLeaseRateText.setTag(null);
        this.thisMonthEndText.setTag(null);
        this.thisYearInSumText.setTag(null);
        this.thisYearInSumTbText.setTag(null);
        this.thisYearOutSumText.setTag(null);
        this.thisYearOutSumTbText.setTag(null);
        this.allCountAreaText.setTag(null);
        this.nowLeaseAreaText.setTag(null);
        this.notLeaseAreaText.setTag(null);
        this.thisMonthConText.setTag(null);
        setRootTag(root);
        // Runs after every tag is cleared and every field is set, so the first pass can write to
        // all fourteen views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An overwrite can drop a pending 0x1 from setDetail. This is harmless because 0x2
                // passes the same 0x3 test and rebinds from the current detail field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetail(@Nullable cn.renvetia.model.protocol.property.PropertyMainResponse.DetailBean Detail) {
        // The field is assigned before the bit is raised, so any pass that sees 0x1 also sees the
        // new bean.
        this.detail = Detail;
        synchronized(this) {
            // OR-ing keeps any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered for the detail property that it changed; this is separate
        // from the view update.
        notifyPropertyChanged(BR.detail);
        // Schedules executeBindings, which is where the views actually change.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the bits in one locked step lets a setDetail call
            // during this pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so all fourteen values come from the same instance.
        cn.renvetia.model.protocol.property.PropertyMainResponse.DetailBean detail = this.detail;
        java.lang.String detailNotLeaseArea = null;
        java.lang.String detailThisYearInSumTb = null;
        java.lang.String detailLastMonthCon = null;
        java.lang.String detailNowLeaseRate = null;
        java.lang.String detailAllCountArea = null;
        java.lang.String detailNotLeaseRate = null;
        java.lang.String detailThisYearOutSum = null;
        java.lang.String detailThisYearOutSumTb = null;
        java.lang.String detailAllCount = null;
        java.lang.String detailThisYearInSum = null;
        java.lang.String detailThisMonthEnd = null;
        java.lang.String detailNowLeaseArea = null;
        java.lang.String detailLastMonthEnd = null;
        java.lang.String detailThisMonthCon = null;

        // Either 0x1 from setDetail or 0x2 from invalidateAll starts the reads.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all fourteen locals null, and those nulls are still written
                // below.
                if (detail != null) {
                    // read detail.notLeaseArea
                    detailNotLeaseArea = detail.getNotLeaseArea();
                    // read detail.thisYearInSumTb
                    detailThisYearInSumTb = detail.getThisYearInSumTb();
                    // read detail.lastMonthCon
                    detailLastMonthCon = detail.getLastMonthCon();
                    // read detail.nowLeaseRate
                    detailNowLeaseRate = detail.getNowLeaseRate();
                    // read detail.allCountArea
                    detailAllCountArea = detail.getAllCountArea();
                    // read detail.notLeaseRate
                    detailNotLeaseRate = detail.getNotLeaseRate();
                    // read detail.thisYearOutSum
                    detailThisYearOutSum = detail.getThisYearOutSum();
                    // read detail.thisYearOutSumTb
                    detailThisYearOutSumTb = detail.getThisYearOutSumTb();
                    // read detail.allCount
                    detailAllCount = detail.getAllCount();
                    // read detail.thisYearInSum
                    detailThisYearInSum = detail.getThisYearInSum();
                    // read detail.thisMonthEnd
                    detailThisMonthEnd = detail.getThisMonthEnd();
                    // read detail.nowLeaseArea
                    detailNowLeaseArea = detail.getNowLeaseArea();
                    // read detail.lastMonthEnd
                    detailLastMonthEnd = detail.getLastMonthEnd();
                    // read detail.thisMonthCon
                    detailThisMonthCon = detail.getThisMonthCon();
                }
        }
        // Values are passed as received. For example, a nowLeaseRate of "85" shows as "85", with
        // no suffix added here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.lastMonthConText, detailLastMonthCon);
            TextViewBindingAdapter.setText(this.lastMonthEndText, detailLastMonthEnd);
            TextViewBindingAdapter.setText(this.thisMonthEndText, detailThisMonthEnd);
            TextViewBindingAdapter.setText(this.thisYearInSumText, detailThisYearInSum);
            TextViewBindingAdapter.setText(this.thisYearInSumTbText, detailThisYearInSumTb);
            TextViewBindingAdapter.setText(this.thisYearOutSumText, detailThisYearOutSum);
            TextViewBindingAdapter.setText(this.thisYearOutSumTbText, detailThisYearOutSumTb);
            TextViewBindingAdapter.setText(this.allCountAreaText, detailAllCountArea);
            TextViewBindingAdapter.setText(this.nowLeaseAreaText, detailNowLeaseArea);
            TextViewBindingAdapter.setText(this.notLeaseAreaText, detailNotLeaseArea);
            TextViewBindingAdapter.setText(this.thisMonthConText, detailThisMonthCon);
            TextViewBindingAdapter.setText(this.allCountText, detailAllCount);
            TextViewBindingAdapter.setText(this.nowLeaseRateText, detailNowLeaseRate);
            TextViewBindingAdapter.setText(this.notLeaseRateText, detailNotLeaseRate);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.detail is accepted, and it is routed through setDetail so the flag, the
        // notification and the rebind all happen.
        if (BR.detail == variableId) {
            setDetail((cn.renvetia.model.protocol.property.PropertyMainResponse.DetailBean) variable);
        }
        else {
            // Any other id reports false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
