/*
 * Fills an industry-enterprise detail screen from one IndustryEnterpriseBaseVO. The screen shows
 * its name, a bullet-prefixed subtitle, a composed industry line, and three optional sections,
 * each shown only when its value is non-empty. setEnterprise stores the object and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings reads the values, derives the texts and
 * four visibilities, and applies them in one batch. Most of the twenty-four located views, such as
 * the refresh layout, scroll view and two recycler views, are only passed to the superclass and
 * receive no bound value here.
 */
package com.renvetia.yq_parks.binding;

import androidx.annotation.Nullable;

import android.view.View;

import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryEnterpriseDetailBindingImpl extends com.renvetia.yq_parks.binding.IndustryEnterpriseDetailBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Twelve id-only views fill slots 12 to 23 of the bindings array.
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.scroll_wrap, 13);
        sViewsWithIds.put(R.id.ll_detail, 14);
        sViewsWithIds.put(R.id.project_follow, 15);
        sViewsWithIds.put(R.id.tye_img, 16);
        sViewsWithIds.put(R.id.month_intent_img, 17);
        sViewsWithIds.put(R.id.project_month_sign, 18);
        sViewsWithIds.put(R.id.month_sign_img, 19);
        sViewsWithIds.put(R.id.year_intent_img, 20);
        sViewsWithIds.put(R.id.year_sign_img, 21);
        sViewsWithIds.put(R.id.record_third_apps, 22);
        sViewsWithIds.put(R.id.recycler_view_lift_circle, 23);
    }
    /**
     * Starts with all bits set, so the screen counts as having pending bindings until
     * executeBindings runs once.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout detailLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView industryInfoView;
    @androidx.annotation.NonNull
    private final android.widget.TextView subtitleView;

    public IndustryEnterpriseDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twenty-four slots: 0 to 11 hold views with bound values or layouts whose visibility is
        // set, and 12 to 23 hold the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IndustryEnterpriseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (cn.renvetia.support.view.VpSwipeRefreshLayout) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags from every view this class writes to, including those inherited
        // from the superclass.
        this.codeText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.detailLayout = (android.widget.RelativeLayout) bindings[1];
        this.detailLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.industryInfoView = (android.widget.TextView) bindings[3];
        this.industryInfoView.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.textC.setTag(null);
        this.textD.setTag(null);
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
                // Assigns 0x2 over any earlier bits; that bit alone makes the next pass recompute
                // every text and visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setEnterprise(@androidx.annotation.Nullable cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO Enterprise) {
        // The object is stored before the dirty bit, so the scheduled pass reads the new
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
            // A setEnterprise arriving while the views are being updated sets new bits after this
            // clear, so it gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String enterpriseYEMI01 = null;
        java.lang.String enterpriseYEMI60_VAL = null;
        java.lang.String enterpriseYEMI59_VAL = null;
        java.lang.String enterpriseENTERPRISE_TYPE_VAL = null;
        java.lang.String enterpriseENTERPRISE_SCALE_VAL = null;
        java.lang.String industryInfoText = null;
        java.lang.String subtitleText = null;
        int detailLayoutVisibility = 0;
        int footerLayoutVisibility = 0;
        int headerLayoutVisibility = 0;
        int infoLayoutVisibility = 0;
        cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO enterprise = mEnterprise;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String enterpriseYEMI24 = null;
            java.lang.String enterpriseYEMI55_VAL = null;
            java.lang.String enterpriseYEMI56_VAL = null;
            // Two values are read as public fields, ENTERPRISE_TYPE_VAL and ENTERPRISE_SCALE_VAL,
            // and the rest through getters. With a null enterprise all of them stay null.
            if (enterprise != null) {
                enterpriseYEMI60_VAL = enterprise.getYEMI60_VAL();
                enterpriseYEMI24 = enterprise.getYEMI24();
                enterpriseYEMI01 = enterprise.getYEMI01();
                enterpriseENTERPRISE_TYPE_VAL = enterprise.ENTERPRISE_TYPE_VAL;
                enterpriseYEMI55_VAL = enterprise.getYEMI55_VAL();
                enterpriseYEMI59_VAL = enterprise.getYEMI59_VAL();
                enterpriseENTERPRISE_SCALE_VAL = enterprise.ENTERPRISE_SCALE_VAL;
                enterpriseYEMI56_VAL = enterprise.getYEMI56_VAL();
            }

            boolean enterpriseNull = enterprise == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(enterpriseNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A space, a bullet and a space precede the value: YEMI24 "X" gives " • X", and a null
            // value gives " • null".
            subtitleText = " \u2022 " + enterpriseYEMI24;
            boolean typeEmpty = StringUtils.isEmpty(enterpriseENTERPRISE_TYPE_VAL);
            // Combined with the separator and YEMI56_VAL below, for YEMI55_VAL "A" and YEMI56_VAL
            // "B" the industry line reads as the industry_type string followed by " : A | B".
            java.lang.String industryTypeText = industryInfoView.getResources().getString(R.string.industry_type) + " : " + enterpriseYEMI55_VAL;
            boolean yemi59Empty = StringUtils.isEmpty(enterpriseYEMI59_VAL);
            boolean scaleEmpty = StringUtils.isEmpty(enterpriseENTERPRISE_SCALE_VAL);
            // A null enterprise makes the detail layout INVISIBLE, which keeps its space in the
            // layout, whereas the three optional sections below use GONE, which removes theirs.
            detailLayoutVisibility = ((enterpriseNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(typeEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(yemi59Empty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Each section follows one value: headerLayout follows the type value, footerLayout
            // follows YEMI59_VAL, and infoLayout follows the scale value. Each is hidden when
            // StringUtils.isEmpty accepts its value.
            headerLayoutVisibility = ((typeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            java.lang.String industryTypeWithSeparator = industryTypeText + " | ";
            footerLayoutVisibility = ((yemi59Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            infoLayoutVisibility = ((scaleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            industryInfoText = industryTypeWithSeparator + enterpriseYEMI56_VAL;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All texts and visibilities are applied together in this block, so a single pass
            // never leaves the screen half updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, enterpriseYEMI01);
            this.detailLayout.setVisibility(detailLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.industryInfoView, industryInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            // codeText shows YEMI59_VAL, the same value that decides footerLayout's visibility.
            // textD shows the scale value that governs infoLayout, and typeText shows the type
            // value that governs headerLayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, enterpriseYEMI59_VAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textC, enterpriseYEMI60_VAL);
            this.footerLayout.setVisibility(footerLayoutVisibility);
            this.headerLayout.setVisibility(headerLayoutVisibility);
            this.infoLayout.setVisibility(infoLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, enterpriseENTERPRISE_TYPE_VAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textD, enterpriseENTERPRISE_SCALE_VAL);
        }
    }
    /* flag mapping
        flag 0 (0x1L): enterprise
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): StringUtils.isEmpty(ENTERPRISE_SCALE_VAL) is false
        flag 3 (0x8L): StringUtils.isEmpty(ENTERPRISE_SCALE_VAL) is true
        flag 4 (0x10L): StringUtils.isEmpty(YEMI59_VAL) is false
        flag 5 (0x20L): StringUtils.isEmpty(YEMI59_VAL) is true
        flag 6 (0x40L): enterprise != null
        flag 7 (0x80L): enterprise == null
        flag 8 (0x100L): StringUtils.isEmpty(ENTERPRISE_TYPE_VAL) is false
        flag 9 (0x200L): StringUtils.isEmpty(ENTERPRISE_TYPE_VAL) is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id; the enterprise is set only through setEnterprise.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
