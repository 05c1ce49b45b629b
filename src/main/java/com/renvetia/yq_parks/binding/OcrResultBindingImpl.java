/*
 * Binds an OcrResult to two text views. setOcrResult, or setVariable with BR.ocrResult, stores the
 * value, sets dirty bit 0x1 and requests a rebind, and executeBindings then writes the result
 * string into resultText. The confidence text is given null on every pass. All three view slots
 * come from tagged views, since no ID map is used.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OcrResultBindingImpl extends OcrResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OcrResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OcrResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the two superclass text views, which the super constructor
        // has already assigned.
        this.resultText.setTag(null);
        this.confidenceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter call that arrives
            // mid-bind marks the binding dirty again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.renvetia.function.ocr.OcrResult ocrResult = this.ocrResult;
        java.lang.String result = null;

        // getResult is only called on a non-null value; with null, result stays null and the text
        // view is cleared.
        if ((dirtyFlags & 0x3L) != 0 && ocrResult != null) {
            result = ocrResult.getResult();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With no result bound, both texts are reset to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, result);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confidenceText, null);
        }
    }

    public void setOcrResult(@Nullable cn.renvetia.function.ocr.OcrResult value) {
        // Written before the dirty bit is set, so the next executeBindings sees this value.
        this.ocrResult = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ocrResult);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.ocrResult is refused with false, and the value is ignored.
        if (BR.ocrResult == variableId) {
            setOcrResult((cn.renvetia.function.ocr.OcrResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // OcrResult is not observed field by field, so a change to it needs a fresh setOcrResult
        // call.
        return false;
    }
}
