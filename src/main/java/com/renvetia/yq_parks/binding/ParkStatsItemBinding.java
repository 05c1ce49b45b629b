/*
 * Shows seven string figures from one statistics list entry in eight text views of a row. setItem
 * stores the entry, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings reads and clears those bits under a lock, then reads every getter and sets every
 * text view whenever either bit is set. All nine views are kept in this class, and none is handed
 * to the parent.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.BR;

public class ParkStatsItemBinding extends com.renvetia.yq_parks.binding.FdzhulinInfoBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * All nine slots are found by binding tag, so no id table is needed.
 */
@Nullable
private static final android.util.SparseIntArray sViewsWithIds = null;
// views
@NonNull
private final android.widget.LinearLayout mRootLayout;
    @NonNull
private final android.widget.TextView mYearTargetText;
    @NonNull
private final android.widget.TextView mYearAreaText;
    @NonNull
private final android.widget.TextView mMonthAreaText;
    @NonNull
private final android.widget.TextView mMonthAreaSubText;
    @NonNull
private final android.widget.TextView mMonthLeasingText;
    @NonNull
private final android.widget.TextView mFollowingText;
    @NonNull
private final android.widget.TextView mLeasingTotalText;
    @NonNull
private final android.widget.TextView mCloseProjectText;

private long mDirtyFlags = -1L;
public ParkStatsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // In the nine-slot array, slot 0 is the root LinearLayout and slots 1 to 8 are the text views
    // assigned in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
@Override
protected void executeBindings() {
    long dirtyFlags = 0;
synchronized(this) {
        // A setItem that runs after this snapshot sets its bit again and triggers a later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
    cn.renvetia.model.protocol.fd.FdzhulinInfoResponse.ListBean item = mItem;
    java.lang.String yearAreaString = null;
    java.lang.String yearTargetString = null;
    java.lang.String monthLeasingString = null;
    java.lang.String leasingTotalString = null;
    java.lang.String monthAreaString = null;
    java.lang.String followingString = null;
    java.lang.String closeProjectString = null;

    // 0x1 comes from setItem and 0x2 from invalidateAll; the starting value of -1 makes the first
    // pass take this branch.
    if ((dirtyFlags & 0x3L) != 0) {

            // For a null item all seven strings stay null, so every text view is set to null.
            if (item != null) {
                // read item.yearTarget
                        yearTargetString = item.getYearTarget();
                // read item.leasingTotal
                        leasingTotalString = item.getLeasingTotal();
                // read item.monthLeasing
                        monthLeasingString = item.getMonthLeasing();
                // read item.monthArea
                        monthAreaString = item.getMonthArea();
                // read item.following
                        followingString = item.getFollowing();
                // read item.closeProject
                        closeProjectString = item.getCloseProject();
                // read item.yearArea
                        yearAreaString = item.getYearArea();
                    }

        }
        // The same 0x3 test decides whether the views are written, so the values read above are
        // always applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mYearTargetText, yearTargetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mYearAreaText, yearAreaString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMonthAreaText, monthAreaString);
            // monthArea feeds both mMonthAreaText and mMonthAreaSubText, so after each pass the
            // two show the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMonthAreaSubText, monthAreaString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMonthLeasingText, monthLeasingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFollowingText, followingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeasingTotalText, leasingTotalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCloseProjectText, closeProjectString);
        }
    }
@Override
public void setItem(@Nullable cn.renvetia.model.protocol.fd.FdzhulinInfoResponse.ListBean Item) {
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
        // Setting 0x2 alone is enough, because the 0x3 mask covers it.
        mDirtyFlags = 0x2L;
        }
        requestRebind();
        }
private ParkStatsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the parent; the parent gets only the binding component, the root
        // and a zero count of observable fields.
        super(bindingComponent, root, 0
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mYearTargetText = (android.widget.TextView) bindings[1];
        this.mYearTargetText.setTag(null);
        this.mYearAreaText = (android.widget.TextView) bindings[2];
        this.mYearAreaText.setTag(null);
        this.mMonthAreaText = (android.widget.TextView) bindings[3];
        this.mMonthAreaText.setTag(null);
        this.mMonthAreaSubText = (android.widget.TextView) bindings[4];
        this.mMonthAreaSubText.setTag(null);
        this.mMonthLeasingText = (android.widget.TextView) bindings[5];
        this.mMonthLeasingText.setTag(null);
        this.mFollowingText = (android.widget.TextView) bindings[6];
        this.mFollowingText.setTag(null);
        this.mLeasingTotalText = (android.widget.TextView) bindings[7];
        this.mLeasingTotalText.setTag(null);
        this.mCloseProjectText = (android.widget.TextView) bindings[8];
        this.mCloseProjectText.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

        

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.item == variableId) {
            setItem((cn.renvetia.model.protocol.fd.FdzhulinInfoResponse.ListBean) variable);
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
