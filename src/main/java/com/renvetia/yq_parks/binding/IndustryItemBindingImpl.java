/*
 * Shows an IndustryVO held in mIndustry as one text whose content, color and size depend on the
 * industry's status. setIndustry, or setVariable with BR.industry, stores the object, sets bit 0x1
 * and requests a rebind; the constructor's invalidateAll sets 0x2. executeBindings snapshots and
 * clears the bits under the lock, then reads name and status. Status 1 picks yq_type_select_text
 * and msp_16. Any other status, including the 0 left by a null industry, picks yq_type_text and
 * msp_14.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.industry.IndustryVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryItemBindingImpl extends IndustryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public IndustryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both from layout tags: the content layout at 0 and the name text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IndustryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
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
    public void setIndustry(@Nullable IndustryVO industry) {
        this.mIndustry = industry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.industry);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the industry is null. Status stays 0, so the text takes
        // yq_type_text and msp_14, and the name is cleared.
        int industryStatus = 0;
        float nameTextResourcesGetDimensionIndustryStatusIndustryMspDimenMspSpDimenPxnameTextResourcesGetDimensionMspFloat = 0;
        IndustryVO industry = mIndustry;
        int industryStatusIndustryYqTypeSelectTextYqTypeText = 0;
        java.lang.String industryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (industry != null) {
                    // read industry.name
                    industryName = industry.getName();
                    // read industry.status
                    industryStatus = industry.getStatus();
                }


                // read industry.status == 1
                boolean industryStatusInt1Boolean = (industryStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(industryStatusInt1Boolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read industry.status == 1 ? @color/yq_type_select_text : @color/yq_type_text
                industryStatusIndustryYqTypeSelectTextYqTypeText = ((industryStatusInt1Boolean) ? (ViewDataBinding.getColorFromResource(nameText, R.color.yq_type_select_text)) : (ViewDataBinding.getColorFromResource(nameText, R.color.yq_type_text)));
                // read industry.status == 1 ? @dimen/msp_16 : @dimen/msp_14
                nameTextResourcesGetDimensionIndustryStatusIndustryMspDimenMspSpDimenPxnameTextResourcesGetDimensionMspFloat = (nameText.getResources().getDimension((industryStatusInt1Boolean) ? (R.dimen.msp_16) : (R.dimen.msp_14)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, industryName);
            // getDimension returns the chosen dimension already in pixels. The text-size adapter
            // applies that float in pixel units, so it is not scaled a second time.
            TextViewBindingAdapter.setTextSize(this.nameText, nameTextResourcesGetDimensionIndustryStatusIndustryMspDimenMspSpDimenPxnameTextResourcesGetDimensionMspFloat);
            this.nameText.setTextColor(industryStatusIndustryYqTypeSelectTextYqTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.industry is accepted; other ids return false without touching mIndustry.
        if (BR.industry == variableId) {
            setIndustry((IndustryVO) variable);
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
