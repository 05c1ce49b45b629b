/*
 * Shows one module entry: the module name and description from the module bean go into two text
 * views, and five other views found by id are handed to the superclass. executeBindings takes and
 * clears the dirty bits under the lock and, on bit 0x1 or 0x2, reads module and sets both texts.
 * The private constructor maps eight slots from the root and calls invalidateAll so the first pass
 * runs.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvetia.yq_parks.R;

public class YqModuleItemBinding extends ModuleItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The five ids take slots 3 to 7; slots 0 to 2 are the tagged root, name and description
        // views.
        sViewsWithIds.put(R.id.item_rl_more, 3);
        sViewsWithIds.put(R.id.item_in, 4);
        sViewsWithIds.put(R.id.item_iv_more, 5);
        sViewsWithIds.put(R.id.module_list, 6);
        sViewsWithIds.put(R.id.buttom_line, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView moduleName;

    @NonNull
    private final TextView describeView;

    private long dirtyFlags = -1;
    public YqModuleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String describe = null;
        java.lang.String moduleModule = null;
        // module is a field of the superclass; it is read once here so the whole pass uses one
        // reference.
        cn.renvetia.model.entity.vo.YqModuleVO module = this.module;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null module leaves both texts null, which clears the two views.
                if (module != null) {
                    // read module.describe
                    describe = module.getDescribe();
                    // read module.module
                    moduleModule = module.getModule();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.moduleName, moduleModule);
            TextViewBindingAdapter.setText(this.describeView, describe);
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
            // Assigning 0x2 is enough because executeBindings redoes both texts when either bit in
            // 0x3 is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private YqModuleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 7, the bottom line, is passed first as a plain View, followed by slots 4, 5, 3 and
        // 6.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moduleName = (android.widget.TextView) bindings[1];
        this.moduleName.setTag(null);
        this.describeView = (android.widget.TextView) bindings[2];
        this.describeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No id is accepted here; this method returns false for every call.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
