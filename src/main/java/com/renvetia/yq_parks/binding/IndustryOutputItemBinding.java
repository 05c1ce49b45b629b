/*
 * Fills one industry output row. setOutputVO stores an IndustryOutputVO, raises bit 0x1 and
 * requests a rebind, and executeBindings then writes its YEMI01 and OUTPUT values into two
 * TextViews. invalidateAll uses bit 0x2, and both bits lead to the same rewrite. The three views
 * found by id are handed to the base class without having their tags cleared, while the root and
 * the two text views are kept as private fields and have their tags cleared.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.industry.IndustryOutputVO;

import com.renvetia.yq_parks.R;

public class IndustryOutputItemBinding extends IndustryOutputItemBindingBase {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout itemRoot;
    @NonNull
    private final TextView yemiText;
    @NonNull
    private final TextView outputText;

    static {
        viewsWithIds.put(R.id.item_view, 3);
        viewsWithIds.put(R.id.item_wrap, 4);
        viewsWithIds.put(R.id.index, 5);
    }

    public IndustryOutputItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds six slots, 0 through 5: slots 0 to 2 are the root and the two text
        // views, and slots 3 to 5 are the three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private IndustryOutputItemBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (ImageView) objs[5]
                , (View) objs[3]
                , (LinearLayout) objs[4]
        );
        this.itemRoot = (RelativeLayout) objs[0];
        this.itemRoot.setTag(null);
        this.yemiText = (TextView) objs[1];
        this.yemiText.setTag(null);
        this.outputText = (TextView) objs[2];
        this.outputText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the field inside the lock lets a setOutputVO made during this pass raise a
            // new bit and schedule another pass.
            this.dirtyFlags = 0;
        }
        final IndustryOutputVO outputVO = this.outputVO;
        String yemi = null;
        String output = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null value leaves both strings null, so both TextViews are handed null text.
            if (outputVO != null) {
                output = outputVO.getOUTPUT();
                yemi = outputVO.getYEMI01();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.yemiText, yemi);
            TextViewBindingAdapter.setText(this.outputText, output);
        }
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
    public void setOutputVO(@Nullable IndustryOutputVO value) {
        this.outputVO = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outputVO);
        // The bits accumulate, so the next pass sees every change made since the last one.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.outputVO == variableId) {
            setOutputVO((IndustryOutputVO) variable);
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
