/*
 * Fills one patent row from an IndustryPatenVO: the name, the issuing authority, the patent
 * number, and a divider that is hidden for the last item. setPatent sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings holds the lock only while it copies and clears the flags, then
 * rebuilds all four values when either bit is set. The item's isLast flag decides whether the
 * divider under the row is shown.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.industry.IndustryPatenVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PatentItemBinding extends IndustryPatentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no id-only views and no includes, so all five views are found through layout
        // tags.
        sViewsWithIds = null;
        sIncludes = null;
    }
    @NonNull
    private final TextView issuingAuthorityView;
    @NonNull
    private final TextView patentNoView;
    @NonNull
    private final RelativeLayout cardLayout;
    @NonNull
    private final View dividerView;
    private long mDirtyFlags = -1L;

    public PatentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root, the name, the authority, the number and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PatentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.patentNameText.setTag(null);
        this.cardLayout = (RelativeLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.issuingAuthorityView = (TextView) bindings[2];
        this.issuingAuthorityView.setTag(null);
        this.patentNoView = (TextView) bindings[3];
        this.patentNoView.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return True if the any bindable data has been invalidated since the previous call to executeBindings
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustryPatenVO patent = mPatent;
        // A null patent leaves this false, so the divider stays visible.
        boolean patentIsLast = false;
        java.lang.String issuingAuthorityText = null;
        java.lang.String patentPatentNo = null;
        int dividerVisibility = 0;
        java.lang.String patentNoText = null;
        java.lang.String patentGrantOrg = null;
        java.lang.String patentPatentName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (patent != null) {
                // read patent.grantOrg
                patentGrantOrg = patent.getGrantOrg();
                // read patent.patentNo
                patentPatentNo = patent.getPatentNo();
                // read patent.patent
                patentPatentName = patent.getPatent();
                // read patent.isLast()
                patentIsLast = patent.isLast();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= patentIsLast ? 0x8L : 0x4L;
            }
            // Example: a null grantOrg gives "<issuing_authority label> : null", because string
            // concatenation writes null as text; the patent number line follows the same rule.
            issuingAuthorityText = issuingAuthorityView.getResources().getString(R.string.issuing_authority) + " : " + patentGrantOrg;
            patentNoText = patentNoView.getResources().getString(R.string.patent_number) + " : " + patentPatentNo;
            // isLast true hides the divider with GONE, so it takes no space in the row; otherwise
            // the divider is VISIBLE.
            dividerVisibility = patentIsLast ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.patentNameText, patentPatentName);
            TextViewBindingAdapter.setText(this.issuingAuthorityView, issuingAuthorityText);
            TextViewBindingAdapter.setText(this.patentNoView, patentNoText);
            this.dividerView.setVisibility(dividerVisibility);
        }
    }

    @Override
    public void setPatent(@Nullable IndustryPatenVO value) {
        // Stores the patent, sets bit 0x1, notifies observers of BR.item and schedules a rebind.
        this.mPatent = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Any other id returns false; a value of another type throws ClassCastException at the
            // cast.
            setPatent((IndustryPatenVO) variable);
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
