/*
 * Binds a ChartsListBean held in mChartsListBean to the title and total TextViews of a chart
 * section. The bar chart, content list, loading mask, refresh layout and title RecyclerView are
 * only referenced. setChartsListBean, or setVariable with BR.chartsListBean, stores the bean, sets
 * bit 0x1, notifies observers and requests a rebind; invalidateAll sets 0x2. When either bit of
 * 0x3 is set, executeBindings writes the title and a total line made of a fixed prefix literal
 * plus the bean's data total.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyRecordChartBinding extends PropertyRecordOnlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 7 are found by id. Slots 0 to 2 (the root and the two texts) come from layout
        // tags, giving the eight slots passed to mapBindings.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.title_wrap, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.content_list, 6);
        sViewsWithIds.put(R.id.loading_mask_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mType;
    @NonNull
    private final android.widget.TextView mTypeWater;

    public PropertyRecordChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PropertyRecordChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed to the superclass: chart (5), content list (6), loading mask (7), refresh
        // layout (3), title list (4).
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (cn.renvetia.support.view.NoScrollListView) bindings[6]
            , (cn.renvetia.support.view.LoadingMaskView) bindings[7]
            , (cn.renvetia.support.view.VpSwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root and the two texts are referenced only here, so they are kept as private fields
        // and their binding tags cleared.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mType = (android.widget.TextView) bindings[1];
        this.mType.setTag(null);
        this.mTypeWater = (android.widget.TextView) bindings[2];
        this.mTypeWater.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setChartsListBean(@Nullable PropertyRecordOnlineResponse.DetailBean.ChartsListBean chartsListBean) {
        this.mChartsListBean = chartsListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chartsListBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chartsListBeanDataTotal = null;
        PropertyRecordOnlineResponse.DetailBean.ChartsListBean chartsListBean = mChartsListBean;
        java.lang.String chartsListBeanTitle = null;
        java.lang.String stringTypeChartsListBeanDataTotalCppJavaLangObjectChartsListBeanGetDataTotal = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves title and total null, so the title text is cleared. The total
                // line then shows the prefix followed by the text null, from string concatenation.
                // With a data total of 120, the line is the prefix directly followed by 120.
                if (chartsListBean != null) {
                    // read chartsListBean.dataTotal
                    chartsListBeanDataTotal = chartsListBean.getDataTotal();
                    // read chartsListBean.title
                    chartsListBeanTitle = chartsListBean.getTitle();
                }


                // read "合计 ： " + chartsListBean.getDataTotal()
                stringTypeChartsListBeanDataTotalCppJavaLangObjectChartsListBeanGetDataTotal = ("合计 ： " + chartsListBeanDataTotal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mType, chartsListBeanTitle);
            TextViewBindingAdapter.setText(this.mTypeWater, stringTypeChartsListBeanDataTotalCppJavaLangObjectChartsListBeanGetDataTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.chartsListBean is accepted; other ids return false and leave the bean as it was.
        if (BR.chartsListBean == variableId) {
            setChartsListBean((PropertyRecordOnlineResponse.DetailBean.ChartsListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
