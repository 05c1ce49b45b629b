/*
 * Binds one IndustryAwardVO to a list row: AWARD_NAME as the title, EMPOWER_ORG and SUPPORT_FUND
 * as label " : " value lines, and a divider that is hidden when isLast() returns true.
 * setIndustryAward, reached directly or through setVariable with BR.item, stores the item, raises
 * bit 0 and asks for a rebind; invalidateAll raises bit 1. executeBindings copies and clears the
 * mask under the instance lock, derives all values from one read of the item, then writes the four
 * views together.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryAwardVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryAwardItemBinding extends IndustryAwardBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No ids are mapped, so all five slots come from view tags: root 0, title 1, issuing authority
     * 2, support fund 3, divider 4.
     */
    private static final SparseIntArray viewsWithIds = null;

    
    // bit 0: item changed, bit 1: full rebind requested; higher bits record branch choices
    private long dirtyFlags;
    
    @NonNull
    private final RelativeLayout root;
    
    @NonNull
    private final TextView issuingAuthorityText;
    
    @NonNull
    private final TextView supportFundText;
    
    @NonNull
    private final View divider;
    
    public IndustryAwardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private IndustryAwardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the title view, slot 1, is held by the superclass; the 0 says there are no observed
        // fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // All bits stay set only until invalidateAll() below replaces the mask with the full-rebind bit.
        this.dirtyFlags = -1L;
        // titleView was assigned by the superclass constructor, so its tag can be reset before the
        // local fields exist.
        this.titleView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.issuingAuthorityText = (TextView) bindings[2];
        this.issuingAuthorityText.setTag(null);
        this.supportFundText = (TextView) bindings[3];
        this.supportFundText.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        // Scheduled last because the pass writes to every view field assigned above.
        invalidateAll();
    }

    @Override
    public void setIndustryAward(@Nullable IndustryAwardVO industryAward) {
        this.industryAward = industryAward;
        synchronized(this) {
            // The field is written before the bit is raised, under the lock executeBindings() uses. Observers
            // are notified under BR.item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules a pass instead of binding now, so several sets before it run
        // lead to one pass that shows the last item.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen together under the lock, so a set that arrives after this block
        // raises a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once, so all four views in this pass come from the same object.
        IndustryAwardVO industryAward = this.industryAward;
        java.lang.String industryAwardEmpowerOrg = null;
        java.lang.String industryAwardAWARDNAME = null;
        java.lang.String industryAwardSUPPORTFUND = null;
        java.lang.String androidStringSupportFundIndustryAwardSUPPORTFUND = null;
        int industryAwardLastVISIBLE0VISIBLEGONE = 0;
        boolean industryAwardLast = false;
        java.lang.String androidStringIssuingAuthorityIndustryAwardEmpowerOrg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title is null, both lines become label plus " : null", and
                // isLast stays false, so the divider remains visible.
                if (industryAward != null) {
                    // read industryAward.EMPOWER_ORG
                    industryAwardEmpowerOrg = industryAward.getEMPOWER_ORG();
                    // read industryAward.AWARD_NAME
                    industryAwardAWARDNAME = industryAward.getAWARD_NAME();
                    // read industryAward.last
                    industryAwardLast = industryAward.isLast();
                    // read industryAward.SUPPORT_FUND
                    industryAwardSUPPORTFUND = industryAward.getSUPPORT_FUND();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(industryAwardLast) {
                        // Branch bits go only into the local snapshot, so they never reach the
                        // field that hasPendingBindings() checks.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/issuing_authority + " : " + industryAward.EMPOWER_ORG
                androidStringIssuingAuthorityIndustryAwardEmpowerOrg = issuingAuthorityText.getResources().getString(R.string.issuing_authority) + " : " + industryAwardEmpowerOrg;
                // read @string/support_fund + " : " + industryAward.SUPPORT_FUND
                androidStringSupportFundIndustryAwardSUPPORTFUND = supportFundText.getResources().getString(R.string.support_fund) + " : " + industryAwardSUPPORTFUND;


                // read industryAward.last ? View.GONE : View.VISIBLE
                industryAwardLastVISIBLE0VISIBLEGONE = industryAwardLast ? (View.GONE) : (View.VISIBLE);
        }
        // Example: for the row whose isLast() is true the divider gets View.GONE and takes no
        // space; every other row shows it.
        if ((dirtyFlags & 0x3L) != 0) {

                // setText leaves a view alone when its text already equals the new value, so an
                // unchanged rebind causes no text update.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, industryAwardAWARDNAME);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issuingAuthorityText, androidStringIssuingAuthorityIndustryAwardEmpowerOrg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportFundText, androidStringSupportFundIndustryAwardSUPPORTFUND);
            this.divider.setVisibility(industryAwardLastVISIBLE0VISIBLEGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass and after every set or invalidateAll until
        // the next pass runs.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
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
        // The item is accepted only under BR.item, the id setIndustryAward notifies with; a value
        // of another type fails the cast with ClassCastException, and null clears the item.
        if (BR.item == variableId) {
            setIndustryAward((IndustryAwardVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so field changes never trigger a rebind.
        return false;
    }
}
