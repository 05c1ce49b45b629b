/*
 * Binds a property rent list item to a card with an area title, a total-area text and booked-rate
 * and free-rate texts. A chart view is also looked up by id and passed to the superclass, but
 * nothing here writes to it. setListItem stores the item under BR.bean and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings snapshots and clears the bits
 * and reads four item fields. It combines them with a fixed total-area prefix and two
 * string-resource labels before setting the four texts.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyRentLeftBindingImpl extends com.renvetia.yq_parks.binding.PropertyRentLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // date_circle is mapped by its id into slot 5, after the five tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_circle, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView bookRateText;
    @NonNull
    private final android.widget.TextView freeRateText;
    @NonNull
    private final android.widget.TextView totalAreaText;

    public PropertyRentLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the legend layout, slot 1 the title, slots 2 to 4 the area and rate
        // texts, and slot 5 the chart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PropertyRentLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.txusballesteros.widgets.FitChart) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The superclass views can only have their tags cleared after super() has stored them.
        this.titleText.setTag(null);
        this.legendLayout.setTag(null);
        this.totalAreaText = (android.widget.TextView) bindings[2];
        this.totalAreaText.setTag(null);
        this.bookRateText = (android.widget.TextView) bindings[3];
        this.bookRateText.setTag(null);
        this.freeRateText = (android.widget.TextView) bindings[4];
        this.freeRateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.bean is the only id accepted; any other id returns false and leaves the item
        // unchanged.
        if (BR.bean == variableId) {
            setListItem((cn.renvetia.model.protocol.property.PropertyRentLeftResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable cn.renvetia.model.protocol.property.PropertyRentLeftResponse.ListBean ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // OR keeps any pending refresh bit, so a refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemAREANAME = null;
        java.lang.String listItemAREATOTAL = null;
        cn.renvetia.model.protocol.property.PropertyRentLeftResponse.ListBean listItem = mListItem;
        java.lang.String totalAreaTextAndroidStringValueListItemAREATOTALJavaLangString = null;
        java.lang.String bookRateTextAndroidStringValue = null;
        java.lang.String freeRateTextAndroidStringValue = null;
        java.lang.String listItemBOOKTATESHOW = null;
        java.lang.String listItemFREETATESHOW = null;
        java.lang.String freeRateTextAndroidStringValueListItemFREETATESHOWJavaLangString = null;
        java.lang.String bookRateTextAndroidStringValueListItemBOOKTATESHOWJavaLangString = null;

        // Either the setter bit or the refresh bit triggers a recompute of all four strings. For
        // example, AREA_TOTAL "1200" gives the fixed prefix, a line break, 1200 and then the ㎡
        // sign. Each rate text is its resource label directly followed by the rate value, with no
        // separator.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the four fields null, and each concatenation below then shows
                // "null" in place of the missing value.
                if (listItem != null) {
                    // read listItem.AREA_NAME
                    listItemAREANAME = listItem.getAreaName();
                    // read listItem.AREA_TOTAL
                    listItemAREATOTAL = listItem.getAreaTotal();
                    // read listItem.BOOK_TATE_SHOW
                    listItemBOOKTATESHOW = listItem.getBookTateShow();
                    // read listItem.FREE_TATE_SHOW
                    listItemFREETATESHOW = listItem.getFreeTateShow();
                }


                // read ("总面积\n") + (listItem.AREA_TOTAL)
                totalAreaTextAndroidStringValueListItemAREATOTALJavaLangString = ("总面积\n") + (listItemAREATOTAL);
                // read "总面积\n" + listItem.AREA_TOTAL + "㎡"
                totalAreaTextAndroidStringValueListItemAREATOTALJavaLangString = totalAreaTextAndroidStringValueListItemAREATOTALJavaLangString + "㎡";


                // read bookRateText.getResources().getString(R.string.property_book_rate)
                bookRateTextAndroidStringValue = bookRateText.getResources().getString(R.string.property_book_rate);


                // read freeRateText.getResources().getString(R.string.property_free_rate)
                freeRateTextAndroidStringValue = freeRateText.getResources().getString(R.string.property_free_rate);


                // read (bookRateText.getResources().getString(R.string.property_book_rate)) + (listItem.BOOK_TATE_SHOW)
                bookRateTextAndroidStringValueListItemBOOKTATESHOWJavaLangString = (bookRateTextAndroidStringValue) + (listItemBOOKTATESHOW);

                // read (freeRateText.getResources().getString(R.string.property_free_rate)) + (listItem.FREE_TATE_SHOW)
                freeRateTextAndroidStringValueListItemFREETATESHOWJavaLangString = (freeRateTextAndroidStringValue) + (listItemFREETATESHOW);
        }
        // All four texts are applied together; the chart in slot 5 gets nothing from this binding.
        if ((dirtyFlags & 0x3L) != 0) {

            // The title shows the raw area name, with no label or prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, listItemAREANAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAreaText, totalAreaTextAndroidStringValueListItemAREATOTALJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookRateText, bookRateTextAndroidStringValueListItemBOOKTATESHOWJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeRateText, freeRateTextAndroidStringValueListItemFREETATESHOWJavaLangString);
        }
    }
}
