/*
 * Binds one IndustryTypeCountsVO into a row of an IndustryRuleItemBinding layout: YEMI01 to
 * primaryText, YEMI20_VAL to secondaryText, and YEMI59_VAL into countView. countView's background
 * is chosen by TypeCountsActivity.getTypeDrawable from YEMI59, a different field from the one it
 * displays, and the view is hidden when StringUtils.isEmpty reports YEMI59_VAL empty.
 * setTypeCounts, or setVariable with BR.item, stores the item, raises bit 0 and requests a rebind.
 * executeBindings snapshots and clears the mask under the instance lock before writing all five
 * values.
 */
package com.renvetia.yq_parks.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.utils.StringUtils;

import cn.renvetia.function.industry.TypeCountsActivity;
import cn.renvetia.model.entity.industry.IndustryTypeCountsVO;

import com.renvetia.yq_parks.BR;

public class IndustryTypeCountsItemBinding extends IndustryRuleItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No ids are mapped, so all four slots come from view tags: root 0, primary 1, secondary 2,
     * count 3.
     */
    private static final SparseIntArray viewsWithIds = null;

    
    // bit 0: item changed, bit 1: full rebind requested; higher bits record branch choices
    private long dirtyFlags;
    
    @NonNull
    private final TextView primaryText;
    
    @NonNull
    private final TextView secondaryText;
    
    public IndustryTypeCountsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private IndustryTypeCountsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps countView (slot 3) and rootLayout (slot 0); the two middle text
        // views stay local to this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Stays -1 only until invalidateAll at the end of the constructor assigns 0x2.
        this.dirtyFlags = -1L;
        this.countView.setTag(null);
        this.rootLayout.setTag(null);
        this.primaryText = (TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Called after every view field is set because the pass it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void setTypeCounts(@Nullable IndustryTypeCountsVO typeCounts) {
        this.typeCounts = typeCounts;
        synchronized(this) {
            // The field is written before the bit is raised, under the lock executeBindings() uses. Observers
            // are notified under BR.item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is scheduled, not run now, so several sets before it runs end in one pass
        // that shows the last item.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and zero are one locked step, so a set that comes after it raises a bit for the
        // following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IndustryTypeCountsVO typeCounts = this.typeCounts;
        java.lang.String typeCountsYEMI01 = null;
        int typeCountsYEMI59ValStringUtilsIsEmptyDividerVISIBLEGONE = 0;
        boolean typeCountsYEMI59ValStringUtilsIsEmpty = false;
        Drawable typeCountsObjectNullCountViewTypeCountsYEMI59 = null;
        java.lang.String typeCountsYEMI20Val = null;
        java.lang.String typeCountsYEMI59 = null;
        java.lang.String typeCountsYEMI59Val = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null and getTypeDrawable is still called,
                // with null.
                if (typeCounts != null) {
                    // read typeCounts.YEMI59
                    typeCountsYEMI59 = typeCounts.getYEMI59();
                    // read typeCounts.YEMI01
                    typeCountsYEMI01 = typeCounts.getYEMI01();
                    // read typeCounts.YEMI20_VAL
                    typeCountsYEMI20Val = typeCounts.getYEMI20_VAL();
                    // read typeCounts.YEMI59_VAL
                    typeCountsYEMI59Val = typeCounts.getYEMI59_VAL();
                }


                // read TypeCountsActivity.getTypeDrawable(typeCounts.YEMI59)
                typeCountsObjectNullCountViewTypeCountsYEMI59 = TypeCountsActivity.getTypeDrawable(typeCountsYEMI59);
                // read StringUtils.isEmpty(typeCounts.YEMI59_VAL)
                typeCountsYEMI59ValStringUtilsIsEmpty = StringUtils.isEmpty(typeCountsYEMI59Val);
            if((dirtyFlags & 0x3L) != 0) {
                if(typeCountsYEMI59ValStringUtilsIsEmpty) {
                        // Branch bits go only into the local snapshot, so they never reach the
                        // field that hasPendingBindings() checks.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtils.isEmpty(typeCounts.YEMI59_VAL) ? View.GONE : View.VISIBLE
                typeCountsYEMI59ValStringUtilsIsEmptyDividerVISIBLEGONE = typeCountsYEMI59ValStringUtilsIsEmpty ? (View.GONE) : (View.VISIBLE);
        }
        // Background comes from YEMI59, text and visibility from YEMI59_VAL: a record with YEMI59
        // set and YEMI59_VAL reported empty gets its background but is GONE, and a record with
        // YEMI59_VAL set shows its text over whatever drawable YEMI59 selects.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countView, typeCountsObjectNullCountViewTypeCountsYEMI59);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, typeCountsYEMI59Val);
            this.countView.setVisibility(typeCountsYEMI59ValStringUtilsIsEmptyDividerVISIBLEGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, typeCountsYEMI01);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, typeCountsYEMI20Val);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass and after each set or invalidateAll until
        // the next pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock guards only the mask write; requestRebind runs after it is released.
        synchronized(this) {
                // Replaces anything pending with the full-rebind bit, which executeBindings() handles the same
                // way as an item change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.item; a value of another type fails the cast with ClassCastException,
        // and null clears the item.
        if (BR.item == variableId) {
            setTypeCounts((IndustryTypeCountsVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change needs a rebind.
        return false;
    }
}
