/*
 * Binds an IndustryRecordVO to a record row with a date line, an optional category label and a
 * title. setRecord stores the record, marks it dirty and requests a rebind. executeBindings then
 * takes the flags under the lock, builds the date line from a string resource, decides whether the
 * category shows, and writes the views. The title goes into tvContent, a field of the superclass
 * that the private constructor fills from slot 1.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.utils.StringUtils;

import cn.renvetia.model.entity.industry.IndustryRecordVO;

import com.renvetia.yq_parks.R;

public class IndustryRecordBindingImpl extends IndustryRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 marks the binding pending from the start. Bit 0x1 means a new record and bit
     * 0x2 means invalidateAll.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView dateText;

    @NonNull
    private final TextView categoryText;

    public IndustryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the RelativeLayout root, 1 the title view handed to the superclass, 2
        // the date view and 3 the category view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRecord(@Nullable IndustryRecordVO record) {
        this.record = record;
        // The bit is set under the same lock that executeBindings uses, so a concurrent pass
        // cannot drop it.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together. A record set during the view updates therefore
        // triggers its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String recordTitle = null;
        java.lang.String recordDate = null;
        int androidDatabindingCollectionsEmptyRecordCategoryInt8 = 0;
        java.lang.String dateTextAndroidStringIndustryParkinTimeTvContentAndroidStringSpaceColonSpaceRecordDate = null;
        java.lang.String recordCategory = null;
        boolean recordCategoryEmpty = false;

        IndustryRecordVO record = this.record;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record, date, title and category all stay null.
                if (record != null) {
                    // read record.date
                    recordDate = record.getDate();
                    // read record.title
                    recordTitle = record.getTitle();
                    // read record.category
                    recordCategory = record.getCategory();
                }

                // read dateText.getResources().getString(R.string.industry_parkin_time)
                dateTextAndroidStringIndustryParkinTimeTvContentAndroidStringSpaceColonSpaceRecordDate = dateText.getResources().getString(R.string.industry_parkin_time) + " : " + recordDate;

                // The category's visibility depends only on what StringUtils.isEmpty reports for
                // it.
                recordCategoryEmpty = StringUtils.isEmpty(recordCategory);
            // This records, in the local snapshot only, which branch applies. Later code tests
            // just 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if (recordCategoryEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read StringUtils.isEmpty(record.category) ? View.GONE : View.VISIBLE
                androidDatabindingCollectionsEmptyRecordCategoryInt8 = ((recordCategoryEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Visibility is set before the category text. Either way the text view still receives the
        // category, even when it is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextAndroidStringIndustryParkinTimeTvContentAndroidStringSpaceColonSpaceRecordDate);
            this.categoryText.setVisibility(androidDatabindingCollectionsEmptyRecordCategoryInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, recordCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, recordTitle);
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
                // Assigning 0x2 replaces any pending bits, but it still passes the 0x3 mask and
                // rebinds every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private IndustryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[3];
        this.categoryText.setTag(null);
        // tvContent was assigned by the superclass from slot 1, so only its tag is cleared here.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // setVariable accepts only BR.record. Any other id returns false.
        if (BR.record == variableId) {
            setRecord((IndustryRecordVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
