/*
 * Binds a BusinessProjectItemVO held in mProjectItem to four TextViews of a list row. Three of the
 * texts are built by joining an item field with a string resource. The constructor maps the
 * inflated view tree into seven slots, passes the id-only and tagged views to the superclass,
 * keeps the update-time view locally, and calls invalidateAll so the first pass binds everything.
 * executeBindings later takes and clears mDirtyFlags under the same lock, and writes the texts
 * only when a bit in mask 0x3 is set.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;

import com.renvetia.yq_parks.R;

public class BusinessProjectItemBinding6 extends BusinessProjectItemBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id with their slot number. The
     * type image goes in slot 5 and the cancel view in slot 6, while slots 0 to 4 come from layout
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_type, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mUpdateTimeView;

    public BusinessProjectItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover the highest slot used, which is 6 for the cancel view.
        // mapBindings walks the tree once and returns the views indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BusinessProjectItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags left by inflation frees each view's tag for other use. The
        // slot order must match the casts in the super call above.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        // Slot 4 holds the update-time text, which is bound here but not passed to the superclass,
        // so it is kept as a private field.
        this.mUpdateTimeView = (android.widget.TextView) bindings[4];
        this.mUpdateTimeView.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the mask 0x3 that executeBindings tests, so a full invalidation
                // rewrites all four texts.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change flagged while binding
        // runs is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringResourcesGetStringBusinessIndustryTypeJavaLangObjectProjectItemGetProjectType = null;
        java.lang.String projectItemGetZir03 = null;
        java.lang.String projectItemGetManager = null;
        java.lang.String javaLangStringResourcesGetStringBusinessTimeUpdateJavaLangObjectProjectItemGetDyntime = null;
        java.lang.String javaLangStringResourcesGetStringBusinessAttractInvestmentActionJavaLangObjectProjectItemGetManager = null;
        BusinessProjectItemVO projectItem = mProjectItem;
        java.lang.String projectItemProjectType = null;
        java.lang.String projectItemDyntime = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four fields stay null, and Java string concatenation below
                // renders each null as the text null. For example, the status line becomes the
                // industry-types label followed by null.
                if (projectItem != null) {
                    // read projectItem.projectType
                    projectItemProjectType = projectItem.getProjectType();
                    // read projectItem.dyntime
                    projectItemDyntime = projectItem.getDyntime();
                    // read projectItem.zir03
                    projectItemGetZir03 = projectItem.getZir03();
                    // read projectItem.manager
                    projectItemGetManager = projectItem.getManager();
                }


                // read @string/business_industry_types
                javaLangStringResourcesGetStringBusinessIndustryTypeJavaLangObjectProjectItemGetProjectType = ((statusText.getResources().getString(R.string.business_industry_types)) 
                + (projectItemProjectType));


                // read projectItem.getDyntime() + @string/business_time_update
                javaLangStringResourcesGetStringBusinessTimeUpdateJavaLangObjectProjectItemGetDyntime = (projectItemDyntime) 
                + (mUpdateTimeView.getResources().getString(R.string.business_time_update));


                // read projectItem.getManager() + @string/business_attract_investment_action
                javaLangStringResourcesGetStringBusinessAttractInvestmentActionJavaLangObjectProjectItemGetManager = (projectItemGetManager) 
                + (nameText.getResources().getString(R.string.business_attract_investment_action));
        }
        // The same 0x3 test gates the writes, so nothing is written when neither bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, javaLangStringResourcesGetStringBusinessAttractInvestmentActionJavaLangObjectProjectItemGetManager);
            TextViewBindingAdapter.setText(this.mUpdateTimeView, javaLangStringResourcesGetStringBusinessTimeUpdateJavaLangObjectProjectItemGetDyntime);
            TextViewBindingAdapter.setText(this.timeText, projectItemGetZir03);
            TextViewBindingAdapter.setText(this.statusText, javaLangStringResourcesGetStringBusinessIndustryTypeJavaLangObjectProjectItemGetProjectType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so every call returns false without storing anything.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
