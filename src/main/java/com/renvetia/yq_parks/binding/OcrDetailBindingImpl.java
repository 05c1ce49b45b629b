/*
 * Wires the views of an OCR detail form into FormBinding. Inflation finds the scroll view, card
 * image, MaxLengthEditText fields and row layouts by ID and hands them to FormBinding's
 * constructor, which takes them in its own parameter order rather than slot order. The layout
 * binds no variables. The single dirty flag therefore only records that the first pass is still
 * due, and executeBindings just clears it.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.R;

public class OcrDetailBindingImpl extends FormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 of the bindings array come from these IDs; slot 0 is the root linear
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.rl_card, 2);
        sViewsWithIds.put(R.id.iv_card, 3);
        sViewsWithIds.put(R.id.edt_ocr_detail_name_value, 4);
        sViewsWithIds.put(R.id.edt_ocr_detail_job, 5);
        sViewsWithIds.put(R.id.ll_department, 6);
        sViewsWithIds.put(R.id.edt_ocr_detail_department, 7);
        sViewsWithIds.put(R.id.edt_ocr_detail_mobile_phone, 8);
        sViewsWithIds.put(R.id.edt_ocr_detail_company, 9);
        sViewsWithIds.put(R.id.edt_ocr_detail_address, 10);
        sViewsWithIds.put(R.id.ll_company_phone, 11);
        sViewsWithIds.put(R.id.edt_ocr_detail_company_phone, 12);
        sViewsWithIds.put(R.id.edt_ocr_detail_email, 13);
        sViewsWithIds.put(R.id.edt_ocr_detail_ip, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OcrDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OcrDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FormBinding's parameter order, not slot order. For example, slot 10
        // (edt_ocr_detail_address) is passed first and slot 4 (edt_ocr_detail_name_value) ninth.
        super(bindingComponent, root, 0
            , (cn.telvobex.feep.core.common.view.MaxLengthEditText) bindings[10]
            , (cn.telvobex.feep.core.common.view.MaxLengthEditText) bindings[9]
            , (cn.telvobex.feep.core.common.view.MaxLengthEditText) bindings[12]
            , (cn.telvobex.feep.core.common.view.MaxLengthEditText) bindings[7]
            , (cn.telvobex.feep.core.common.view.MaxLengthEditText) bindings[13]
            , (cn.telvobex.feep.core.common.view.MaxLengthEditText) bindings[14]
            , (cn.telvobex.feep.core.common.view.MaxLengthEditText) bindings[5]
            , (cn.telvobex.feep.core.common.view.MaxLengthEditText) bindings[8]
            , (cn.telvobex.feep.core.common.view.MaxLengthEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag. It marks that the one pass
                // executeBindings performs is still due.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids are declared for this layout, so every id is rejected and false is
        // returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }
}
