package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class CopyrightItemBinding extends com.renvetia.yq_parks.binding.IndustryCopyrightBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * No views are looked up by id; all five slots of the bindings array come from binding tags.
 */
@Nullable
private static final android.util.SparseIntArray sViewsWithIds = null;
// views
@NonNull
private final android.widget.RelativeLayout mRootLayout;
    @NonNull
private final android.widget.TextView mAuthorizationText;
    @NonNull
private final android.widget.TextView mLoginNoText;
    @NonNull
private final android.view.View mDivider;

private long mDirtyFlags = -1L;
public CopyrightItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
@Override
protected void executeBindings() {
    long dirtyFlags = 0;
synchronized(this) {
        // Reading and clearing under the lock means a setItem during this pass leaves its bit for
        // the next pass. The starting value of -1 sets both bits for the first pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
    cn.renvetia.model.entity.industry.IndustryCopyrightVO item = mItem;
    java.lang.String authorizationString = null;
    java.lang.String loginNoString = null;
    java.lang.String PRODUCTNAMEString = null;
    int dividerVisibility = 0;
    java.lang.String EMPOWERORGString = null;
    boolean isLast = false;

    // Either bit rebinds all four views, so there is no partial update in this class.
    if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the strings and isLast keep their defaults. Both labels then read
            // their resource text followed by " : null", and the divider stays visible.
            if (item != null) {
                // read item.PRODUCT_NAME
                        PRODUCTNAMEString = item.getPRODUCT_NAME();
                // read item.EMPOWER_ORG
                        EMPOWERORGString = item.getEMPOWER_ORG();
                // read item.isLast
                        isLast = item.isLast();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                if(isLast) {
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                        }
            }

                    // read @string/login_No + " : " + item.EMPOWER_ORG
        loginNoString = mLoginNoText.getResources().getString(R.string.login_No) + " : " + EMPOWERORGString;
                // read @string/authorization_institute + " : " + item.EMPOWER_ORG
        authorizationString = mAuthorizationText.getResources().getString(R.string.authorization_institute) + " : " + EMPOWERORGString;
                // read item.isLast ? View.GONE : View.VISIBLE
        dividerVisibility = ((isLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        }
        // Worked example: for an item with isLast true the divider is GONE, and for any other
        // item, or for null, it is VISIBLE. Both label lines add the EMPOWER_ORG value after their
        // own resource label and " : ".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightText, PRODUCTNAMEString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAuthorizationText, authorizationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLoginNoText, loginNoString);
            this.mDivider.setVisibility(dividerVisibility);
        }
    }
@Override
public void setItem(@Nullable cn.renvetia.model.entity.industry.IndustryCopyrightVO Item) {
        this.mItem = Item;
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
public void invalidateAll() {
synchronized(this) {
        // Only 0x2 is needed, since the 0x3 mask tested in executeBindings covers it.
        mDirtyFlags = 0x2L;
        }
        requestRebind();
        }
private CopyrightItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        ,(android.widget.TextView) bindings[1]
        );
        this.copyrightText.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAuthorizationText = (android.widget.TextView) bindings[2];
        this.mAuthorizationText.setTag(null);
        this.mLoginNoText = (android.widget.TextView) bindings[3];
        this.mLoginNoText.setTag(null);
        this.mDivider = (android.view.View) bindings[4];
        this.mDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

        

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than item returns false, so the caller knows it was not applied.
        if (BR.item == variableId) {
            setItem((cn.renvetia.model.entity.industry.IndustryCopyrightVO) variable);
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
