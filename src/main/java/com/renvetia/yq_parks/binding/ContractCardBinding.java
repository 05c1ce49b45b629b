/*
 * Binds an IndustryContractVO to a card layout. setContract stores the value and ORs dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings then snapshots and clears those bits under
 * a lock and writes ZWC01, ZWC02 and an expiry line into three TextViews. The flags field is the
 * only state shared between the setter and the binding pass, and every access to it is
 * synchronized on this. Views are located once, in the constructor, from a six-slot array built by
 * mapBindings.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.industry.IndustryContractVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ContractCardBinding extends IndustryContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the container and tag views are found by id, in slots 4 and 5; the other slots are
        // found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ContractCardBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the card at 0, the three bound TextViews at 1 to 3, and the container and tag
        // views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContract(@Nullable IndustryContractVO contract) {
        this.contract = contract;
        // Locking pairs with the snapshot-and-clear in executeBindings, so a setter running during
        // a pass either lands in that snapshot or stays set for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contract);
        // Schedules executeBindings rather than running it at once; several setter calls before
        // then collapse into one pass because their bits are ORed together.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Taking and zeroing the flags in one locked step means changes that arrive after this
        // point are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String strExpireFormat = null;
        java.lang.String strExpireEmpty = null;
        java.lang.String zWC01 = null;
        java.lang.String zWC02 = null;
        cn.renvetia.model.entity.industry.IndustryContractVO contract = this.contract;
        java.lang.String zWC08 = null;

        boolean isEmptyExpire = false;
        // Bit 0x1 comes from setContract and 0x2 from invalidateAll, so either one recomputes the
        // text; with only setContract called the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

                // With a null contract all three strings stay null, and zWC08 reaches the
                // emptiness check as null.
                if (contract != null) {
                    // read contract.ZWC01
                    zWC01 = contract.getZWC01();
                    // read contract.ZWC02
                    zWC02 = contract.getZWC02();
                    // read contract.ZWC08
                    zWC08 = contract.getZWC08();
                }

            // read StringUtil.isEmpty(contract.ZWC08)
            isEmptyExpire = app.ui.utils.StringUtils.isEmpty(zWC08);
            if((dirtyFlagsLocal & 0x3L) != 0) {
                if(isEmptyExpire) {
                        dirtyFlagsLocal |= 0x8L;
                }
                else {
                        dirtyFlagsLocal |= 0x4L;
                }
            }

                // read (StringUtil.isEmpty(contract.ZWC08)) ? ("--") : (contract.ZWC08)
                strExpireEmpty = ((isEmptyExpire) ? ("--") : (zWC08));

            // read ("到期日期: ") + ((StringUtil.isEmpty(contract.ZWC08)) ? ("--") : (contract.ZWC08))
            strExpireFormat = ("到期日期: ") + (strExpireEmpty);
        }
        // The expiry line is the fixed prefix plus ZWC08, or plus "--" when ZWC08 is empty: ZWC08
        // "A1" gives "到期日期: A1", and an empty value gives "到期日期: --". A pass whose snapshot holds
        // neither bit leaves the views untouched.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, zWC01);
            TextViewBindingAdapter.setText(this.mboundView2, zWC02);
            TextViewBindingAdapter.setText(this.mboundView3, strExpireFormat);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set; this layout has no child bindings to check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; that does no harm because 0x2
            // alone passes the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ContractCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's plain tag once mapBindings has consumed it.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the views are written even if setContract
        // is never called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the contract variable is accepted; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.contract == variableId) {
            setContract((IndustryContractVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is never a field change to
        // react to.
        return false;
    }
}
