/*
 * Binds one row of an asset purchase breakdown by copying a detail bean's type name, proportion
 * and totals strings into three text views. setDatasListBean sets bit 0 of mDirtyFlags and
 * requests a rebind, and invalidateAll sets bit 1. executeBindings takes and clears the flags
 * under the object lock, then writes the texts if either bit was set. Views are captured once in
 * the private constructor from the array mapBindings returns, and that constructor ends with
 * invalidateAll so the first pass always binds.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.asset.AssetBuyAnalyseResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetBuyDetailItemBinding extends AssetBuyAnalyseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView typeNameView;
    @NonNull
    private final TextView proportionView;
    @NonNull
    private final TextView totalsView;
    // bit 0: list bean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is the color tip, found through its id; slots 0 to 3 are
        // the root and the three text views, filled without this map.
        sViewsWithIds.put(R.id.color_tip, 4);
    }

    public AssetBuyDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: root, three text views and the color tip.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDatasListBean(@Nullable AssetBuyAnalyseResponse.DetailBean.DatasListBean datasListBean) {
        this.datasListBean = datasListBean;
        synchronized (this) {
            // OR keeps a full-rebind bit that may already be pending, and the lock stops the bit
            // from being lost between executeBindings reading and clearing the flags.
            this.mDirtyFlags |= 1L;
        }
        // Notifies under BR.item, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together, so a setter call arriving after this point
            // sets its bit again and is bound on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AssetBuyAnalyseResponse.DetailBean.DatasListBean datasListBean = this.datasListBean;
        String totals = null;
        String typeName = null;
        String proportion = null;

        // Mask 3 covers the bean bit and the full-rebind bit; with a null bean all three strings
        // stay null and are written as null.
        if (((dirtyFlags & 3) != 0) && datasListBean != null) {
            totals = datasListBean.getTotals();
            typeName = datasListBean.getTypeName();
            proportion = datasListBean.getProportion();
        }

        // Example: right after construction the flags are 2, 2 & 3 is 2, so all three texts are
        // written even though no bean has been set.
        if ((dirtyFlags & 3) != 0L) {
            TextViewBindingAdapter.setText(typeNameView, typeName);
            TextViewBindingAdapter.setText(proportionView, proportion);
            TextViewBindingAdapter.setText(totalsView, totals);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit from the constructor, counts as pending
            // until executeBindings clears it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because bit 1 alone passes the mask in executeBindings
            // and refreshes every view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private AssetBuyDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to track; slot 4, the color
        // tip, is handed to the parent.
        super(bindingComponent, root, 0, (View) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared right after it is captured from the array.
        this.rootLayout.setTag(null);
        this.typeNameView = (TextView) bindings[1];
        this.typeNameView.setTag(null);
        this.proportionView = (TextView) bindings[2];
        this.proportionView.setTag(null);
        this.totalsView = (TextView) bindings[3];
        this.totalsView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Forces the first bind; without it the views would keep their layout text until a bean is
        // set.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, so the caller knows this layout
        // has no such variable.
        if (BR.item == variableId) {
            setDatasListBean((AssetBuyAnalyseResponse.DetailBean.DatasListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside a bean after setDatasListBean do not show
        // until the setter is called again.
        return false;
    }
}
