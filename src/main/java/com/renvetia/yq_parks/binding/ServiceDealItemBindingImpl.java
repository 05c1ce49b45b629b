/*
 * Fills one service-deal list row from a ServiceDealListResponse.ListBean held in item. The public
 * constructor maps nine view slots, and the private one passes slots 5 to 8 to the superclass,
 * keeps slots 0 to 4 as fields, clears the tags on slots 0 to 5 and calls invalidateAll. setItem,
 * or setVariable with BR.item, stores the bean, sets bit 1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, reads four getters, picks a background from
 * ServiceDealAdapter.getStatusDrawable and writes every bound view in one block.
 */
package com.renvetia.yq_parks.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.function.servicecenter.adapter.ServiceDealAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceDealListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Binds a service-deal row to ServiceDealListResponse.ListBean. Either flag bit 1 or 2 (mask 3)
 * rebinds all the bound text and image views.
 */
public class ServiceDealItemBindingImpl extends ServiceDealItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 6 to 8 are found by id. Slots 0 to 5 are the views whose tags the constructor
        // clears, and the casts there depend on both sets.
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.item_view_status, 7);
        sViewsWithIds.put(R.id.tv_create_time, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView enterpriseNameText;
    @NonNull
    private final TextView titleText;
    /**
     * setItem sets bit 1 and invalidateAll sets bit 2. executeBindings acts on either one through
     * mask 3.
     */
    private long mDirtyFlags;

    public ServiceDealItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is one more than the highest bindings index read (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, mIncludes, sViewsWithIds));
    }

    private ServiceDealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] becomes the base class titleView, and its tag is cleared along with the
        // fields below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        // The constructor's final invalidateAll narrows this to 2, which still makes the first
        // pass rebind every view.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.enterpriseNameText = (TextView) bindings[3];
        this.enterpriseNameText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ServiceDealListResponse.ListBean Item) {
        // The bean is stored before bit 1 is raised, so a pass that clears bit 1 reads the new
        // bean.
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags together means a setItem during a pass sets a fresh bit
            // and triggers another pass.
            this.mDirtyFlags = 0L;
        }
        ServiceDealListResponse.ListBean data = this.item;
        // Holds dirtyFlags & 3. After invalidateAll, 2 & 3 = 2 and the reads run. After setItem,
        // bit 1 gives at least 1. With 0, neither block below runs.
        long titleVisibility = dirtyFlags & 3L;
        String status = null;
        String enterpriseName = null;
        String title = null;
        String commentStatus = null;
        Drawable statusRes = null;
        if (titleVisibility != 0L) {

            if (data != null) {
                // Local names do not follow their getters. commentStatus holds getStauts() and
                // drives both the icon and statusText, while status holds getEnterpriseName().
                commentStatus = data.getStauts();
                enterpriseName = data.getCommentStatus();
                status = data.getEnterpriseName();
                title = data.getTitle();
            }

            // Called even for a null bean, in which case the status passed is null.
            statusRes = ServiceDealAdapter.getStatusDrawable(commentStatus);
        }
        // Same mask as the reads, so views are written exactly when values were read. For a null
        // item every text becomes null and the background is whatever getStatusDrawable returns
        // for null.
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusIcon, statusRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, commentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseNameText, status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            // titleView, the base-class view from slot 5, receives the getCommentStatus value held
            // in enterpriseName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, enterpriseName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the next executeBindings, including right after construction when the
            // flags are 2.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 remains, so the next executeBindings() rebinds everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. A non-null value of another type throws ClassCastException at
        // this cast.
        if (BR.item == variableId) {
            setItem((ServiceDealListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the bean never mark this binding dirty. Only setItem or invalidateAll do.
        return false;
    }
}
