/*
 * Shows one IndustryEnterpriseYearVO in a row: the YEMI01 value as the title, YEMI19 after a fixed
 * label, and YEARS in a third TextView. setEnterpriseYear, called directly or through setVariable
 * with BR.item, stores the object and raises dirty bit 0x1; invalidateAll raises 0x2.
 * executeBindings consumes both bits to refresh all three texts. The root LinearLayout becomes the
 * superclass's yearLayout, and the id-only iv_index ImageView is passed along with it.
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

import cn.renvetia.model.entity.industry.IndustryEnterpriseYearVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class EnterpriseYearItemBinding extends IndustryEnterpriseYearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_index fills slot 4. Slots 0 to 3 are tagged views, giving the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_index, 4);
    }
    // views
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView enterTimeView;
    @NonNull
    private final TextView yearsView;
    // state
    private long mDirtyFlags = -1L;

    public EnterpriseYearItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setEnterpriseYear(@Nullable IndustryEnterpriseYearVO EnterpriseYear) {
        // Stored in the superclass field that executeBindings reads.
        this.enterpriseYear = EnterpriseYear;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock carries any change made during
            // the pass over to the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String yYEARSValue = null;
        java.lang.String yYEMI19Concat = null;
        java.lang.String ftitle = null;
        java.lang.String yYEMI19Value = null;
        cn.renvetia.model.entity.industry.IndustryEnterpriseYearVO enterpriseYear = this.enterpriseYear;

        // Either bit in 0x3 rereads every getter; there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {


            if (enterpriseYear != null) {
                // read enterpriseYear.YEARS
                yYEARSValue = enterpriseYear.getYEARS();
                // read enterpriseYear.YEMI19
                yYEMI19Value = enterpriseYear.getYEMI19();
                // read enterpriseYear.YEMI01
                ftitle = enterpriseYear.getYEMI01();
            }


            // read ("入园时间 ："+enterpriseYear.YEMI19)
            yYEMI19Concat = ("入园时间 ：") + (yYEMI19Value);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ftitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterTimeView, yYEMI19Concat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearsView, yYEARSValue);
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

    private EnterpriseYearItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes yearLayout in the superclass. Its tag can only be cleared
        // after the super call, because the field is assigned there.
        super(bindingComponent, root, 0
                        , (LinearLayout) bindings[0]
                        , (ImageView) bindings[4]
                );
        this.yearLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.enterTimeView = (TextView) bindings[2];
        this.enterTimeView.setTag(null);
        this.yearsView = (TextView) bindings[3];
        this.yearsView.setTag(null);
        setRootTag(root);
        // Must come last, because it schedules the first pass once every view field is assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the value passed under BR.item is not an
            // IndustryEnterpriseYearVO.
            setEnterpriseYear((IndustryEnterpriseYearVO) variable);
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
