/*
 * Binds a text value to the title of a line-chart report screen. setText, or setVariable with
 * BR.text, stores the string, flags it dirty and requests a rebind. executeBindings then appends a
 * fixed suffix literal and writes the result into titleText. The chart, a RecyclerView, two
 * RelativeLayouts, an ImageView and a status view are found by ID and handed to the
 * LineChartStatusBinding base for screen code to use.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class YearIndustryReportBinding extends LineChartStatusBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers here must match the casts in the private constructor: 2 and 3 are
        // RelativeLayouts, 4 the ImageView, 5 the chart, 6 the RecyclerView and 7 the status view.
        sViewsWithIds.put(R.id.show_up_img, 2);
        sViewsWithIds.put(R.id.show_next_rl, 3);
        sViewsWithIds.put(R.id.show_next_image, 4);
        sViewsWithIds.put(R.id.my_line_chart, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.status_view, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public YearIndustryReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are filled; 0 and 1, the root and the title, are the tagged views, and the
        // constructor clears their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private YearIndustryReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.renvetia.view.MyLineChart) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.telvobex.feep.core.common.view.StatusView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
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
            // Here invalidate-all is bit 0x4, not 0x2, so executeBindings masks with 0x5: the text
            // bit plus this one.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        // The field lives in the base class and is written before the dirty bit, so a pass that
        // sees the bit reads the new string.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.String titleValue = null;

        // Example: text "X" gives X followed by the fixed literal. A null text gives the word null
        // followed by the literal, because Java string concatenation renders null that way.
        if ((dirtyFlags & 0x5L) != 0) {



                // read text + "年物业应收情况"
                titleValue = text + ("年物业应收情况");
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    // Dirty flag value
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.text is accepted. Other ids return false, and a non-String value throws
        // ClassCastException.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        return false;
    }
}
