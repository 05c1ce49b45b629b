/*
 * Fills a compact enterprise summary from one IndustryEnterpriseBaseVO. The summary shows a name,
 * a "YEMI55_VAL | YEMI56_VAL" detail line, and three parts shown only when their value is
 * non-empty: type, code and scale. setEnterprise stores the object and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits under a lock,
 * computes the texts and visibilities, and applies them in one batch. The image views and the
 * project_follow layout are only located and handed to the superclass.
 */
package com.renvetia.yq_parks.binding;

import androidx.annotation.Nullable;

import android.view.View;

import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryEnterpriseSummaryBindingImpl extends com.renvetia.yq_parks.binding.IndustryEnterpriseSummaryBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four id-only views occupy slots 9 to 12 of the bindings array.
        sViewsWithIds.put(R.id.project_follow, 9);
        sViewsWithIds.put(R.id.month_intent_img, 10);
        sViewsWithIds.put(R.id.year_intent_img, 11);
        sViewsWithIds.put(R.id.year_sign_img, 12);
    }
    /**
     * All bits start set, so a pass is pending until executeBindings first clears them.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView detailInfoView;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout typeLayout;

    public IndustryEnterpriseSummaryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots: 0 to 8 are the container and the bound or visibility-controlled views,
        // and 9 to 12 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IndustryEnterpriseSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags from each view this class writes to, inherited or local.
        this.codeText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.dateText.setTag(null);
        this.detailInfoView = (android.widget.TextView) bindings[2];
        this.detailInfoView.setTag(null);
        this.leftLayout.setTag(null);
        this.nameText.setTag(null);
        this.rightLayout.setTag(null);
        this.typeLayout = (android.widget.RelativeLayout) bindings[5];
        this.typeLayout.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 over earlier bits; that bit alone forces a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setEnterprise(@androidx.annotation.Nullable cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO Enterprise) {
        // Stored before marking dirty, so the pass that requestRebind schedules sees the new
        // enterprise.
        this.mEnterprise = Enterprise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enterprise);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy-and-clear under the lock lets a setEnterprise during view updates queue a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String enterpriseYEMI59_VAL = null;
        java.lang.String enterpriseYEMI01 = null;
        java.lang.String enterpriseENTERPRISE_TYPE_VAL = null;
        java.lang.String enterpriseENTERPRISE_SCALE_VAL = null;
        java.lang.String yEMI = null;
        int typeLayoutVisibility = 0;
        int leftLayoutVisibility = 0;
        int rightLayoutVisibility = 0;
        cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO enterprise = mEnterprise;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String enterpriseYEMI55_VAL = null;
            java.lang.String enterpriseYEMI56_VAL = null;
            // The type and scale values are read as public fields, the others through getters. A
            // null enterprise leaves them all null.
            if (enterprise != null) {
                enterpriseENTERPRISE_TYPE_VAL = enterprise.ENTERPRISE_TYPE_VAL;
                enterpriseYEMI55_VAL = enterprise.getYEMI55_VAL();
                enterpriseYEMI59_VAL = enterprise.getYEMI59_VAL();
                enterpriseENTERPRISE_SCALE_VAL = enterprise.ENTERPRISE_SCALE_VAL;
                enterpriseYEMI56_VAL = enterprise.getYEMI56_VAL();
                enterpriseYEMI01 = enterprise.getYEMI01();
            }

            boolean typeEmpty = StringUtils.isEmpty(enterpriseENTERPRISE_TYPE_VAL);
            // Built in two steps, this and the later append of YEMI56_VAL: "A" and "B" become "A |
            // " and then "A | B"; a null enterprise yields "null | null".
            yEMI = (enterpriseYEMI55_VAL) + (" | ");
            boolean yemi59Empty = StringUtils.isEmpty(enterpriseYEMI59_VAL);
            boolean scaleEmpty = StringUtils.isEmpty(enterpriseENTERPRISE_SCALE_VAL);
            if((dirtyFlags & 0x3L) != 0) {
                if(typeEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(yemi59Empty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Each layout is GONE when StringUtils.isEmpty accepts its value: typeLayout for the
            // type value, leftLayout for YEMI59_VAL, and rightLayout for the scale value.
            typeLayoutVisibility = ((typeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            yEMI = ((yEMI) + (enterpriseYEMI56_VAL));
            leftLayoutVisibility = ((yemi59Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            rightLayoutVisibility = ((scaleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts and visibilities are applied together. codeText shows YEMI59_VAL, and dateText
            // shows the scale value, the value that decides rightLayout's visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, enterpriseYEMI01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailInfoView, yEMI);
            this.typeLayout.setVisibility(typeLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, enterpriseYEMI59_VAL);
            this.leftLayout.setVisibility(leftLayoutVisibility);
            this.rightLayout.setVisibility(rightLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, enterpriseENTERPRISE_TYPE_VAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, enterpriseENTERPRISE_SCALE_VAL);
        }
    }
    /* flag mapping
        flag 0 (0x1L): enterprise
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): StringUtils.isEmpty(ENTERPRISE_TYPE_VAL) is false
        flag 3 (0x8L): StringUtils.isEmpty(ENTERPRISE_TYPE_VAL) is true
        flag 4 (0x10L): StringUtils.isEmpty(ENTERPRISE_SCALE_VAL) is false
        flag 5 (0x20L): StringUtils.isEmpty(ENTERPRISE_SCALE_VAL) is true
        flag 6 (0x40L): StringUtils.isEmpty(YEMI59_VAL) is false
        flag 7 (0x80L): StringUtils.isEmpty(YEMI59_VAL) is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id; the enterprise reaches this binding only through
        // setEnterprise.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }
}
