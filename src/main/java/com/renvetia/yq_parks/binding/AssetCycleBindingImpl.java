/*
 * Binds one asset lifecycle row: two private TextViews get texts built from a ListBean, and an
 * ImageView goes to the parent class. mDirtyFlags records pending work: bit 0x1 means the bean was
 * replaced and bit 0x2 means a full refresh was requested. Setting the bean or invalidating sets a
 * bit and asks for a rebind. executeBindings later takes and clears the bits under the instance
 * lock, builds both strings and writes them to the views.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetCycleBindingImpl extends AssetDetailCycleBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is put at slot 3 of the array that mapBindings fills, the index the
        // constructor casts it from.
        sViewsWithIds.put(R.id.yq_tree_img, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView dynamicTypeText;
    @NonNull
    private final TextView createTimeText;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AssetCycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the two text views at 1 and 2, and the image view at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssetCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag each view carried in the inflated layout, now that a field holds the
        // view.
        this.rootLayout.setTag(null);
        this.dynamicTypeText = (TextView) bindings[1];
        this.dynamicTypeText.setTag(null);
        this.createTimeText = (TextView) bindings[2];
        this.createTimeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills the texts even before any bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the starting -1L or a pending 0x1 becomes just
                // 0x2, which still passes the 0x3 test in executeBindings.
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
    public void setDetailBean(@Nullable AssetDetailCycleResponse.ListBean DetailBean) {
        this.detailBean = DetailBean;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during binding sets
            // its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.protocol.asset.AssetDetailCycleResponse.ListBean detailBean = this.detailBean;
        java.lang.String dynamicType = null;
        java.lang.String createTimeTextValue = null;
        java.lang.String createTime = null;
        java.lang.String dynamicTypeTextValue = null;

        // With flags 0x2 after construction, 0x2 & 0x3 = 2, which is non-zero, so the texts are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                if (detailBean != null) {
                    // read detailBean.createTime
                    createTime = detailBean.getCreateTime();
                    // read detailBean.dynamicType
                    dynamicType = detailBean.getDynamicType();
                }


                // "<asset_data> : <createTime>"
                createTimeTextValue = (createTimeText.getResources().getString(R.string.asset_data)) + (" : ");
                // Java string concatenation turns a null createTime, as with a null bean, into the
                // word null after the label and colon.
                createTimeTextValue = createTimeTextValue + (createTime);
                // "<asset_tip><dynamicType>"
                dynamicTypeTextValue = (dynamicTypeText.getResources().getString(R.string.asset_tip)) + (dynamicType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.createTimeText, createTimeTextValue);
            TextViewBindingAdapter.setText(this.dynamicTypeText, dynamicTypeTextValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the object passed under BR.item is not a
            // ListBean.
            setDetailBean((AssetDetailCycleResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
