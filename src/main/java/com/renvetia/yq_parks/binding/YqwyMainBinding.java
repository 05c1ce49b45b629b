/*
 * Binds a property dashboard detail model to a large main-screen layout. Fourteen text views show
 * counts, areas, lease rates and monthly and yearly sums, among 43 views that are either handed to
 * the superclass or kept here. setDetail stores the model under BR.bean, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits under the object's lock, reads fourteen string fields when the model is non-null, and
 * writes each into its text view unchanged. The remaining views are only looked up for the
 * superclass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class YqwyMainBinding extends com.renvetia.yq_parks.binding.AbstractYqwyMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 15 through 42, after the fifteen tagged slots 0 to 14: the root plus
        // the fourteen texts that receive data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.off_line_wrap, 16);
        sViewsWithIds.put(R.id.circleView, 17);
        sViewsWithIds.put(R.id.tip_1, 18);
        sViewsWithIds.put(R.id.tip_2, 19);
        sViewsWithIds.put(R.id.head_sec_title, 20);
        sViewsWithIds.put(R.id.tip_3, 21);
        sViewsWithIds.put(R.id.year_sign_img, 22);
        sViewsWithIds.put(R.id.title_two_top, 23);
        sViewsWithIds.put(R.id.title_two_down, 24);
        sViewsWithIds.put(R.id.project_year_sign, 25);
        sViewsWithIds.put(R.id.wy_local_apps, 26);
        sViewsWithIds.put(R.id.yq_pro_main_repair_img, 27);
        sViewsWithIds.put(R.id.yq_pro_main_rent_img, 28);
        sViewsWithIds.put(R.id.yq_pro_main_receiver_img, 29);
        sViewsWithIds.put(R.id.yq_pro_main_source_img, 30);
        sViewsWithIds.put(R.id.yq_pro_main_kanban_img, 31);
        sViewsWithIds.put(R.id.yq_pro_main_contact_img, 32);
        sViewsWithIds.put(R.id.yq_pro_main_tuizu_img, 33);
        sViewsWithIds.put(R.id.yq_pro_main_chaobiao_img, 34);
        sViewsWithIds.put(R.id.wy_apps, 35);
        sViewsWithIds.put(R.id.contract_wrap, 36);
        sViewsWithIds.put(R.id.contract_line, 37);
        sViewsWithIds.put(R.id.contract_wart_list, 38);
        sViewsWithIds.put(R.id.relet_wrap, 39);
        sViewsWithIds.put(R.id.relet_line, 40);
        sViewsWithIds.put(R.id.recently_relet_list, 41);
        sViewsWithIds.put(R.id.loading_mask_view, 42);
    }
    /**
     * Bit 0x1 marks a new detail model and 0x2 a full refresh; -1L starts with every bit set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView allCountText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nowLeaseRateText;
    @NonNull
    private final android.widget.TextView notLeaseRateText;

    public YqwyMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the total slot count: fifteen tagged views plus twenty-eight id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private YqwyMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order.
        // Adding or moving a view therefore means changing both its index and its position in this
        // list.
        super(bindingComponent, root, 0
            , (cn.renvetia.support.view.CirclePercentView) bindings[17]
            , (android.view.View) bindings[37]
            , (cn.renvetia.support.view.NoScrollListView) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (cn.renvetia.support.view.LoadingMaskView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (cn.renvetia.support.view.NoScrollListView) bindings[41]
            , (cn.renvetia.support.view.VpSwipeRefreshLayout) bindings[15]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            );
        // Only views that receive data have their tags cleared: eleven held by the superclass and
        // four kept here.
        this.lastMonthConText.setTag(null);
        this.lastMonthEndText.setTag(null);
        // Slots 0, 1, 3 and 5 are cast here because these views are not parameters of the
        // superclass constructor.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Schedules the first pass. If setDetail has not been called by then, every text receives
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit, which does no harm because 0x2 alone already
                // passes the mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs, and again after each setDetail or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Taken under BR.bean and stored through setDetail. Any other id returns false.
        if (BR.bean == variableId) {
            setDetail((cn.renvetia.model.protocol.yqwy.YqwyMainResponse.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable cn.renvetia.model.protocol.yqwy.YqwyMainResponse.DetailBean Item) {
        // The model field is written outside the lock; only the dirty bit is guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about BR.bean right away, before the views are rebound.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setDetail sets its bit for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTHISYEARINSUM = null;
        java.lang.String itemTHISYEAROUTSUM = null;
        java.lang.String itemALLCOUNTAREA = null;
        java.lang.String itemTHISYEAROUTSUMTB = null;
        java.lang.String itemTHISMONTHEND = null;
        java.lang.String itemNOTLEASERATE = null;
        java.lang.String itemLASTMONTHCON = null;
        java.lang.String itemALLCOUNT = null;
        // The model is read into a local once, so all fourteen getters in this pass run on the
        // same object even if setDetail runs meanwhile.
        cn.renvetia.model.protocol.yqwy.YqwyMainResponse.DetailBean item = mItem;
        java.lang.String itemNOTLEASEAREA = null;
        java.lang.String itemNOWLEASEAREA = null;
        java.lang.String itemTHISMONTHCON = null;
        java.lang.String itemTHISYEARINSUMTB = null;
        java.lang.String itemLASTMONTHEND = null;
        java.lang.String itemNOWLEASERATE = null;

        // The 0x3 mask covers both the setter bit and the refresh bit. With neither set, all
        // strings stay null and the write block below is skipped, so the texts keep their current
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all fourteen strings null.
                if (item != null) {
                    // read item.THIS_YEAR_IN_SUM
                    itemTHISYEARINSUM = item.getThisYearInSum();
                    // read item.THIS_YEAR_OUT_SUM
                    itemTHISYEAROUTSUM = item.getThisYearOutSum();
                    // read item.ALL_COUNT_AREA
                    itemALLCOUNTAREA = item.getAllCountArea();
                    // read item.THIS_YEAR_OUT_SUM_TB
                    itemTHISYEAROUTSUMTB = item.getThisYearOutSumTb();
                    // read item.THIS_MONTH_END
                    itemTHISMONTHEND = item.getThisMonthEnd();
                    // read item.NOT_LEASE_RATE
                    itemNOTLEASERATE = item.getNotLeaseRate();
                    // read item.LAST_MONTH_CON
                    itemLASTMONTHCON = item.getLastMonthCon();
                    // read item.ALL_COUNT
                    itemALLCOUNT = item.getAllCount();
                    // read item.NOT_LEASE_AREA
                    itemNOTLEASEAREA = item.getNotLeaseArea();
                    // read item.NOW_LEASE_AREA
                    itemNOWLEASEAREA = item.getNowLeaseArea();
                    // read item.THIS_MONTH_CON
                    itemTHISMONTHCON = item.getThisMonthCon();
                    // read item.THIS_YEAR_IN_SUM_TB
                    itemTHISYEARINSUMTB = item.getThisYearInSumTb();
                    // read item.LAST_MONTH_END
                    itemLASTMONTHEND = item.getLastMonthEnd();
                    // read item.NOW_LEASE_RATE
                    itemNOWLEASERATE = item.getNowLeaseRate();
                }
        }
        // Each string goes to its text view as given, with no prefix, unit or formatting, so any
        // units or labels must come from the model values or the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMonthConText, itemLASTMONTHCON);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMonthEndText, itemLASTMONTHEND);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allCountText, itemALLCOUNT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowLeaseRateText, itemNOWLEASERATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notLeaseRateText, itemNOTLEASERATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthEndText, itemTHISMONTHEND);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisYearInSumText, itemTHISYEARINSUM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisYearInSumTbText, itemTHISYEARINSUMTB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisYearOutSumText, itemTHISYEAROUTSUM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisYearOutSumTbText, itemTHISYEAROUTSUMTB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allCountAreaText, itemALLCOUNTAREA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowLeaseAreaText, itemNOWLEASEAREA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notLeaseAreaText, itemNOTLEASEAREA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthConText, itemTHISMONTHCON);
        }
    }
}
