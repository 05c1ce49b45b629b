/*
 * Binds an industry record to a row: a title, a category badge and a dated line go into three text
 * views inside a RelativeLayout. executeBindings reads the record held by the
 * IndustryRecordBinding3 base. It picks the badge background from the category ID, builds the date
 * line from a string resource, and hides the badge when the category is empty. All writes are
 * gated by a dirty mask that is copied and cleared under a lock, so each invalidation leads to one
 * pass over the views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renvetia.yq_parks.R;


public class IndustryRecordItemBinding extends IndustryRecordBinding3 {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public IndustryRecordItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled, all through layout tags, since no view is mapped by ID; index 0
        // holds the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IndustryRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the invalidate-all bit, which executeBindings tests with mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String industryRecordDate = null;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        java.lang.String industryRecordDateTitle = null;
        java.lang.String industryRecordTitle = null;
        cn.renvetia.model.entity.industry.IndustryRecordVO industryRecord = this.industryRecord;
        java.lang.String industryRecordCategory = null;
        java.lang.String industryRecordCategoryId = null;
        boolean industryRecordCategoryEmpty = false;
        int categoryVisibility = 0;
        java.lang.String parkinTimePrefix = null;

        // A null record leaves date, title, category and category ID null. The later steps still
        // run with those nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (industryRecord != null) {
                    // read industryRecord.date
                    industryRecordDate = industryRecord.getDate();
                    // read industryRecord.title
                    industryRecordTitle = industryRecord.getTitle();
                    // read industryRecord.category
                    industryRecordCategory = industryRecord.getCategory();
                    // read industryRecord.categoryId
                    industryRecordCategoryId = industryRecord.getCategoryId();
                }


                // read IndustryEnterpriseAdapter.getStatusDrawable(industryRecord.categoryId)
                backgroundDrawable = cn.renvetia.function.industry.adapter.IndustryEnterpriseAdapter.getStatusDrawable(industryRecordCategoryId);
                // read dateText.getResources().getString(R.string.industry_parkin_time) + " : "
                parkinTimePrefix = (dateText.getResources().getString(R.string.industry_parkin_time)) + (" : ");


                // Example: a date D gives the industry_parkin_time text, then " : ", then D. A
                // null date appends the word null, because Java string concatenation renders null
                // that way.
                industryRecordDateTitle = parkinTimePrefix + industryRecordDate;


                // read StringUtils.isEmpty(industryRecord.category)
                industryRecordCategoryEmpty = app.ui.utils.StringUtils.isEmpty(industryRecordCategory);
            // When StringUtils.isEmpty reports the category empty, the badge is set to GONE, so it
            // takes no room; otherwise it is VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(industryRecordCategoryEmpty) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
                categoryVisibility = industryRecordCategoryEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, industryRecordTitle);
            // Background, visibility and text all go on countText, so the badge shows the category
            // string over the drawable chosen for the category ID.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countText, backgroundDrawable);
            this.countText.setVisibility(categoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, industryRecordCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, industryRecordDateTitle);
        }
    }

    // Dirty flag value
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted here; every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        return false;
    }
}
