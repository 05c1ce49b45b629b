/*
 * Renders one contract row from a PropertyContractManagerListResponse.ListBean held in mContract:
 * a sign badge, a fixed client-name label and three ZWC fields. setContract, or setVariable with
 * BR.item, stores the bean, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings splits the work by mask. Mask 0x3 covers everything read from the bean, while
 * bit 0x2 alone covers the label resource. The badge's background and visibility come from two
 * StringUtils checks on the SIGN value.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.renvetia.model.protocol.property.PropertyContractManagerListResponse;

import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyContractItemBindingImpl extends PropertyContractItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mCardView1;
    @NonNull
    private final android.widget.TextView mCardView2;
    @NonNull
    private final android.widget.TextView mFieldOne;
    @NonNull
    private final android.widget.TextView mFieldTwo;
    @NonNull
    private final android.widget.TextView mFieldThree;

    public PropertyContractItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all from layout tags: the CardView root at 0 and five TextViews at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PropertyContractItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.mCardView1 = (android.widget.TextView) bindings[1];
        this.mCardView1.setTag(null);
        this.mCardView2 = (android.widget.TextView) bindings[2];
        this.mCardView2.setTag(null);
        this.mFieldOne = (android.widget.TextView) bindings[3];
        this.mFieldOne.setTag(null);
        this.mFieldTwo = (android.widget.TextView) bindings[4];
        this.mFieldTwo.setTag(null);
        this.mFieldThree = (android.widget.TextView) bindings[5];
        this.mFieldThree.setTag(null);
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

    @Override
    public void setContract(@Nullable PropertyContractManagerListResponse.ListBean contract) {
        // Only bit 0x1 is raised here. The next pass therefore rewrites the badge and the three
        // fields but leaves the client-name label as it is.
        this.mContract = contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contractGetSIGN = null;
        int androidSingleVisible = 0;
        java.lang.String javaLangStringResourcesGetStringPropertyClientNameJavaLangObjectContractGetSIGN = null;
        boolean zwc07 = false;
        java.lang.String contractZWC11 = null;
        PropertyContractManagerListResponse.ListBean contract = mContract;
        android.graphics.drawable.Drawable contractGetSIGNVisibleJavaLangObjectCardViewGetContextGetResourceIdContractGetSIGNVisibleYqSignRedBgYqSignYellowBg = null;
        java.lang.String contractZWC08 = null;
        java.lang.String contractZWC07 = null;
        boolean contractGetSIGNBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves SIGN and the three fields null. The null SIGN is still passed
                // to both StringUtils calls below.
                if (contract != null) {
                    // read contract.SIGN
                    contractGetSIGN = contract.getSIGN();
                    // read contract.ZWC11
                    contractZWC11 = contract.getZWC11();
                    // read contract.ZWC07
                    contractZWC07 = contract.getZWC07();
                    // read contract.ZWC08
                    contractZWC08 = contract.getZWC08();
                }


                // read StringUtils.equalsNonEmpty("新",contract.SIGN)
                contractGetSIGNBoolean = StringUtils.equalsNonEmpty("新",contractGetSIGN);
                // read StringUtils.isEmpty(contract.SIGN)
                zwc07 = StringUtils.isEmpty(contractGetSIGN);
            // The equalsNonEmpty result against the fixed literal picks the badge background:
            // yq_sign_red_bg when true, yq_sign_yellow_bg when false. The drawable is loaded
            // through AppCompatResources with the badge view's context.
            if((dirtyFlags & 0x3L) != 0) {
                if(contractGetSIGNBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // When isEmpty reports the SIGN empty, the badge is set INVISIBLE, which keeps its
            // layout space; otherwise it is VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(zwc07) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.isEmpty(contract.SIGN)? View.INVISIBLE: View.VISIBLE
                androidSingleVisible = ((zwc07) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read getDrawable(mCardView1.getContext(), contractGetSIGNBoolean ? R.drawable.yq_sign_red_bg : R.drawable.yq_sign_yellow_bg)
                contractGetSIGNVisibleJavaLangObjectCardViewGetContextGetResourceIdContractGetSIGNVisibleYqSignRedBgYqSignYellowBg = AppCompatResources.getDrawable(mCardView1.getContext(), contractGetSIGNBoolean ? R.drawable.yq_sign_red_bg : R.drawable.yq_sign_yellow_bg);
        }
        // The label depends on no variable, so it is fetched only when bit 0x2 is set. In this
        // class, only invalidateAll sets that bit.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @string/property_client_name
                javaLangStringResourcesGetStringPropertyClientNameJavaLangObjectContractGetSIGN = mCardView2.getResources().getString(R.string.property_client_name);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background, text and visibility of the badge all use values computed in the same 0x3
            // block, so they change together.
            ViewBindingAdapter.setBackground(this.mCardView1, contractGetSIGNVisibleJavaLangObjectCardViewGetContextGetResourceIdContractGetSIGNVisibleYqSignRedBgYqSignYellowBg);
            TextViewBindingAdapter.setText(this.mCardView1, contractGetSIGN);
            this.mCardView1.setVisibility(androidSingleVisible);
            TextViewBindingAdapter.setText(this.mFieldOne, contractZWC11);
            TextViewBindingAdapter.setText(this.mFieldTwo, contractZWC07);
            TextViewBindingAdapter.setText(this.mFieldThree, contractZWC08);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.mCardView2, javaLangStringResourcesGetStringPropertyClientNameJavaLangObjectContractGetSIGN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unmatched id returns false. A matched one casts the value, so a wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setContract((PropertyContractManagerListResponse.ListBean) variable);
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
