/*
 * Binds the industry bill summary screen from two inputs. A header data bean supplies four values
 * for the header texts, and a pay request's type chooses the bill labels and which icons and
 * container show. Each setter stores its value, raises its own dirty bit (0x1 for headData, 0x2
 * for payRequest) and requests a rebind. executeBindings then updates only the view group whose
 * bit is set, and bit 0x4 forces both groups. The list, images and loading mask have no bound data
 * and are passed to the IndustryPayBinding5 parent as found.
 */
package com.renvetia.yq_parks.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class YqIndustryBillMainActivityBindingImpl extends IndustryPayBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views fill slots 11 to 17, while slots 0 to 10 are the tagged root and bound
        // views.
        viewsWithIds.put(R.id.project_month_sign, 11);
        viewsWithIds.put(R.id.month_sign_img, 12);
        viewsWithIds.put(R.id.year_intent_img, 13);
        viewsWithIds.put(R.id.project_month_intent, 14);
        viewsWithIds.put(R.id.month_intent_img, 15);
        viewsWithIds.put(R.id.pay_list, 16);
        viewsWithIds.put(R.id.loading_mask_view, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView billTypeView;
    @NonNull
    private final android.widget.TextView billStatusView;

    public YqIndustryBillMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 11 tagged views plus 7 id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private YqIndustryBillMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.renvetia.support.view.LoadingMaskView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ListView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The root, the bill type text in slot 10 and the bill status text in slot 6 are not
        // passed to the parent, so this class keeps them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.billTypeView = (android.widget.TextView) bindings[10];
        this.billTypeView.setTag(null);
        this.billStatusView = (android.widget.TextView) bindings[6];
        this.billStatusView.setTag(null);
        this.textTitle.setTag(null);
        this.textHeader.setTag(null);
        this.containerLayout.setTag(null);
        this.imageIconA.setTag(null);
        this.textValueA.setTag(null);
        this.imageIconB.setTag(null);
        this.textValueB.setTag(null);
        this.textValueC.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass fills both the header group and the request group.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                _dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPayRequest(@Nullable cn.renvetia.model.protocol.industry.IndustryPayRequest PayRequest) {
        // The field is written first and bit 0x2 is set under the lock after it, so the scheduled
        // pass reads this request.
        this.payRequest = PayRequest;
        synchronized(this) {
            _dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payRequest);
        super.requestRebind();
    }
    @Override
    public void setHeadData(@Nullable cn.renvetia.model.entity.industry.IndustryPayVO.HeadDatasBean HeadData) {
        // On its own, bit 0x1 limits the next pass to the header texts.
        this.headData = HeadData;
        synchronized(this) {
            _dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock keeps any change raised during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        cn.renvetia.model.entity.industry.IndustryPayVO.HeadDatasBean headData = this.headData;
        cn.renvetia.model.protocol.industry.IndustryPayRequest payRequest = this.payRequest;
        java.lang.String payRequestType = null;
        java.lang.String headDataDataTotal = null;
        java.lang.String headDataDataOne = null;
        java.lang.String headDataDataTwo = null;
        java.lang.String headDataDataThree = null;
        int monthlyVisibility = 0;
        int typeEqualsMonthlyVisibility = 0;
        java.lang.String billTypeText = null;
        java.lang.String billStatusText = null;
        java.lang.String showTitleText = null;

        // Mask 0x5 means headData or a full invalidate. Example: after only setHeadData the flags
        // are 0x1, so 0x1 & 0x5 is nonzero and the header strings are read, while 0x1 & 0x6 is
        // zero and the bill views are left alone.
        if ((dirtyFlags & 0x5L) != 0 && headData != null) {
            // read headData.dataTotal
            headDataDataTotal = headData.getDataTotal();
            // read headData.dataOne
            headDataDataOne = headData.getDataOne();
            // read headData.dataTwo
            headDataDataTwo = headData.getDataTwo();
            // read headData.dataThree
            headDataDataThree = headData.getDataThree();
        }

        // Mask 0x6 means payRequest or a full invalidate; a null request leaves the type null.
        long androidDatabindingCollectionsNullItemIndustryIndustryPayRequestJ = dirtyFlags & 0x6L;
        if (androidDatabindingCollectionsNullItemIndustryIndustryPayRequestJ != 0) {

                    if (payRequest != null) {
                        // read payRequest.type
                        payRequestType = payRequest.getType();
                    }

                    // Two separate checks of the type against "MONTHLY" drive different views:
                    // isMonthly sets the icons and bill texts, and typeEqualsMonthly sets the
                    // container. TextUtils.equals is true only when both are null or equal, so a
                    // null type hides the container.
                    boolean isMonthly = app.ui.utils.StringUtils.isEqual(payRequestType, "MONTHLY");
                    boolean typeEqualsMonthly = TextUtils.equals(payRequestType, "MONTHLY");

            if((androidDatabindingCollectionsNullItemIndustryIndustryPayRequestJ) != 0) {
                // Branch bits go only on the local copy and record which side was taken, while the
                // values below use the booleans themselves.
                if(isMonthly) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeEqualsMonthly) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read textValueA.Resources.getString(R.string.industry_pay_showtitle)
            showTitleText = this.textValueA.getResources().getString(R.string.industry_pay_showtitle);
            // For a monthly type both icons are visible, the status comes from industry_bill_two
            // and the type from industry_bill_one; otherwise the icons are GONE, the status is
            // industry_bill_allpay and the type is industry_bill_ohter.
            monthlyVisibility = isMonthly ? View.VISIBLE : View.GONE;
            billStatusText = isMonthly
                                        ? this.billStatusView.getResources().getString(R.string.industry_bill_two)
                                        : this.billStatusView.getResources().getString(R.string.industry_bill_allpay);
            billTypeText = this.billTypeView.getResources().getString(isMonthly ? R.string.industry_bill_one : R.string.industry_bill_ohter);
            typeEqualsMonthlyVisibility = typeEqualsMonthly ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The request group is written only when 0x6 matched, so a header-only change never
            // resets these views to the zero defaults (0 is View.VISIBLE).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTypeView, billTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billStatusView, billStatusText);
            this.containerLayout.setVisibility(typeEqualsMonthlyVisibility);
            this.imageIconA.setVisibility(monthlyVisibility);
            // This title is a fixed resource string, written again on each request change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValueA, showTitleText);
            this.imageIconB.setVisibility(monthlyVisibility);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Header values map to views out of numeric order: dataThree to textTitle, dataOne to
            // textHeader, dataTotal to textValueB and dataTwo to textValueC. A null headData
            // writes null to all four.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, headDataDataThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, headDataDataOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValueB, headDataDataTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValueC, headDataDataTwo);
        }
    }
    // dirty flag
    private  long _dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): payRequest
        flag 2 (0x4L): null
        flags 3-12 (0x8L-0x1000L): branches of the payRequest.type checks against "MONTHLY"
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Sends the two known variable ids to their setters; any other id returns false.
        if (BR.payRequest == variableId) {
            setPayRequest((cn.renvetia.model.protocol.industry.IndustryPayRequest) variable);
        }
        else if (BR.headData == variableId) {
            setHeadData((cn.renvetia.model.entity.industry.IndustryPayVO.HeadDatasBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change marks this binding dirty.
        return false;
    }
}
