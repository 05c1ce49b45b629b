/*
 * Binds a project info item that shows a title text and a content text from a ListBean. The
 * constructor takes the root and both text views from the bindings array and schedules a first
 * pass. executeBindings copies the listBean field and writes its title and content when bit 0x1 or
 * the full-invalidate bit 0x2 is set. The GaProjectInfoBinding parent receives no views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProjectInfoItemBindingImpl extends GaProjectInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are mapped by id, so mapBindings fills all three slots from layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView contentView;

    public ProjectInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ProjectInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, and slots 1 and 2 are the title and content texts.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The startup and invalidate bit is 0x2; in the flag mapping below, bit 0x1 stands
                // for a listBean change.
                _dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change raised during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        cn.renvetia.model.protocol.ga.GaProjectBaseInfoResponse.ListBean listBean = this.listBean;
        java.lang.String listBeanContent = null;
        java.lang.String listBeanTitle = null;

        // With a null listBean both strings stay null and are still written, so both views are
        // given null text.
        long androidDatabindingCollectionsNullItemProtocolGaProjectBaseInfoResponseListBean = dirtyFlags & 0x3L;
        if (androidDatabindingCollectionsNullItemProtocolGaProjectBaseInfoResponseListBean != 0) {

            if(listBean != null) {
                // read listBean.title
                listBeanTitle = listBean.getTitle();
                // read listBean.content
                listBeanContent = listBean.getContent();
            }
        }
        // batch finished
        if (androidDatabindingCollectionsNullItemProtocolGaProjectBaseInfoResponseListBean != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, listBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, listBeanContent);
        }
    }
    // dirty flag
    private  long _dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted; the method returns false for every id.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields to react to.
        return false;
    }
}
