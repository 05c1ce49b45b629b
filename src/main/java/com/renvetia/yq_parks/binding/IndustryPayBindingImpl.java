/*
 * Binds an industry payment screen to two variables. A HeadDatasBean supplies four strings for the
 * summary texts, and an IndustryPayRequest's type switches two labels and the visibility of
 * emptyLayout. setHeadData sets bit 0x1, setRequest sets bit 0x2 and invalidateAll sets bit 0x4.
 * executeBindings takes a snapshot and updates only the views whose inputs changed: head texts on
 * 0x1 or 0x4, type-dependent views on 0x2 or 0x4, and the filter title only on 0x4. The list,
 * images and loading mask are found by id and passed to the base class with no bound values.
 */
package com.renvetia.yq_parks.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.utils.StringUtils;

import cn.renvetia.model.entity.industry.IndustryPayVO;
import cn.renvetia.model.protocol.industry.IndustryPayRequest;
import cn.renvetia.support.view.LoadingMaskView;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryPayBindingImpl extends IndustryPayBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These seven views are found by id at indexes 9 to 15; the other nine, at 0 to 8, come
        // from tags, and those are the ones whose tags are reset below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.project_month_sign, 9);
        sViewsWithIds.put(R.id.month_sign_img, 10);
        sViewsWithIds.put(R.id.year_intent_img, 11);
        sViewsWithIds.put(R.id.project_month_intent, 12);
        sViewsWithIds.put(R.id.month_intent_img, 13);
        sViewsWithIds.put(R.id.pay_list, 14);
        sViewsWithIds.put(R.id.loading_mask_view, 15);
    }
    @NonNull
    private final TextView dataTypeView;
    @NonNull
    private final TextView payTypeView;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public IndustryPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: nine tagged views plus the seven id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private IndustryPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LoadingMaskView) bindings[15]
                , (ImageView) bindings[13]
                , (TextView) bindings[7]
                , (ImageView) bindings[10]
                , (TextView) bindings[3]
                , (ListView) bindings[14]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[2]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[1]
                , (ImageView) bindings[11]
                , (TextView) bindings[6]
        );
        this.dataTypeView = (TextView) bindings[4];
        this.dataTypeView.setTag(null);
        this.payTypeView = (TextView) bindings[8];
        this.payTypeView.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        this.emptyLayout.setTag(null);
        this.filterText.setTag(null);
        this.refreshLayout.setTag(null);
        this.sumText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during this
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustryPayVO.HeadDatasBean headData = mHeadData;
        IndustryPayRequest request = mRequest;
        java.lang.String requestType = null;
        java.lang.String headDataTotal;
        java.lang.String headDataOne;
        java.lang.String headDataTwo;
        java.lang.String headDataThree;

        // Mask 0x5 means the head data changed or the whole binding was invalidated; a null head,
        // or neither bit, leaves all four texts null.
        if ((dirtyFlags & 0x5L) != 0 && headData != null) {
            headDataTotal = headData.getDataTotal();
            headDataOne = headData.getDataOne();
            headDataTwo = headData.getDataTwo();
            headDataThree = headData.getDataThree();
        } else {
            headDataThree = null;
            headDataTotal = null;
            headDataOne = null;
            headDataTwo = null;
        }
        java.lang.String dataTypeText = null;
        java.lang.String payTypeText;
        int emptyLayoutVisibility;
        // Mask 0x6 means the request changed or the whole binding was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            if (request != null) {
                // With no request, requestType stays null; TextUtils.equals then returns false, so
                // emptyLayout ends up GONE.
                requestType = request.getType();
            }
            // Two separate checks on the same value: StringUtils.isEqual picks the label strings,
            // TextUtils.equals picks the visibility. Changing one leaves the other as it is.
            boolean monthlyMatch = StringUtils.isEqual(requestType, "MONTHLY");
            boolean monthlyEquals = TextUtils.equals(requestType, "MONTHLY");
            // records which side of each type-dependent expression is in use
            if ((dirtyFlags & 0x6L) != 0) {
                if (monthlyMatch) {
                    dirtyFlags |= 0x10L | 0x100L;
                } else {
                    dirtyFlags |= 0x8L | 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= monthlyEquals ? 0x40L : 0x20L;
            }
            // Example: type "MONTHLY" picks industry_bill_one and industry_bill_two and makes
            // emptyLayout VISIBLE; any other type picks industry_bill_ohter and
            // industry_bill_allpay and hides the layout.
            payTypeText = payTypeView.getResources()
                    .getString(monthlyMatch ? R.string.industry_bill_one : R.string.industry_bill_ohter);
            dataTypeText = dataTypeView.getResources()
                    .getString(monthlyMatch ? R.string.industry_bill_two : R.string.industry_bill_allpay);
            emptyLayoutVisibility = monthlyEquals ? View.VISIBLE : View.GONE;
        } else {
            payTypeText = null;
            // This default is only a placeholder; visibility is applied only under the same 0x6
            // test, so it is never written.
            emptyLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.dataTypeView, dataTypeText);
            TextViewBindingAdapter.setText(this.payTypeView, payTypeText);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The fields are mapped across: dataThree goes to titleText, dataOne to totalText,
            // dataTotal to sumText and dataTwo to footerText.
            TextViewBindingAdapter.setText(this.titleText, headDataThree);
            TextViewBindingAdapter.setText(this.totalText, headDataOne);
            TextViewBindingAdapter.setText(this.sumText, headDataTotal);
            TextViewBindingAdapter.setText(this.footerText, headDataTwo);
        }
        // The filter title is a fixed string resource, so it is written only on a full
        // invalidation, which includes the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.filterText,
                    this.filterText.getResources().getString(R.string.industry_pay_showtitle));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone falls inside both masks, 0x5 and 0x6, so a full invalidation rebinds every
            // bound view.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public void setRequest(@Nullable IndustryPayRequest request) {
        // Stores the request, sets bit 0x2, notifies observers of BR.request and schedules a
        // rebind.
        this.mRequest = request;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.request);
        super.requestRebind();
    }

    @Override
    public void setHeadData(@Nullable IndustryPayVO.HeadDatasBean value) {
        // Stores the head data, sets bit 0x1, notifies observers of BR.headData and schedules a
        // rebind.
        this.mHeadData = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headData);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.request and BR.headData are accepted; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (BR.request == variableId) {
            setRequest((IndustryPayRequest) variable);
        }
        else if (BR.headData == variableId) {
            setHeadData((IndustryPayVO.HeadDatasBean) variable);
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
