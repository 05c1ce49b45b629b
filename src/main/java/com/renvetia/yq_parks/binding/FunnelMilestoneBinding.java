/*
 * Binds a milestone layout whose only bound text is the milestone name of the funnel object held
 * in BusinessFunnelBinding. Four views go to the superclass: the tagged TextView at slot 1 and the
 * id-only title_color, second_title and level views. This class defines no setter, and setVariable
 * accepts no id. executeBindings therefore reads whatever funnel the superclass holds whenever
 * dirty bit 0x1 or 0x2 is set.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessFunnelVO;

import com.renvetia.yq_parks.R;

public class FunnelMilestoneBinding extends BusinessFunnelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are found by id. The root at slot 0 and the tagged view at slot 1 make up
        // the 5 slots.
        sViewsWithIds.put(R.id.title_color, 2);
        sViewsWithIds.put(R.id.second_title, 3);
        sViewsWithIds.put(R.id.level, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;

    public FunnelMilestoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fface = null;
        // The funnel is read once, so a single pass uses one object.
        BusinessFunnelVO funnel = this.funnel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null funnel leaves fface null, and the view's text is then set from that null.
            if (funnel != null) {
                // read funnel.milestoneName
                fface = funnel.getMilestoneName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, fface);
        }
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
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private FunnelMilestoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageViews at slots 4 and 2 and the TextViews at slots 3 and 1 are passed in the
        // order of the superclass parameters, not in slot order.
        super(bindingComponent, root, 0
                        , (ImageView) bindings[4]
                        , (TextView) bindings[3]
                        , (TextView) bindings[1]
                        , (ImageView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // valueView is assigned by the superclass constructor, so its tag can only be cleared
        // after super returns.
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always returns false, because no variable id belongs to this binding.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
