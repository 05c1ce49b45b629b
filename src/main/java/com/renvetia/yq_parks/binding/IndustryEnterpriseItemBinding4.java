/*
 * Binds an industry enterprise item's title and content into two text views. setItem stores the
 * item, sets bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings reads
 * the item once per pass and writes both texts whenever either bit is set. setVariable forwards
 * the BR.item id to setItem, so both routes reach the same path.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.industry.IndustryEnterpriseItemVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryEnterpriseItemBinding4 extends IndustryEnterpriseItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The content container and the divider line have ids but no expressions, so they take
        // slots 3 and 4, after the bound views.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.item_view_line, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView contentText;
    private long mDirtyFlags = -1L;

    public IndustryEnterpriseItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable IndustryEnterpriseItemVO item) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // notifyPropertyChanged informs observers of BR.item; requestRebind then schedules the
        // view update.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        IndustryEnterpriseItemVO vo = this.item;

        String content = null;
        String title = null;

        // Mask 3 matches bit 1 from setItem or bit 2 from invalidateAll. A null item leaves both
        // strings null, so both views are cleared.
        if ((dirtyFlags & 3) != 0) {
            if (vo != null) {

                content = vo.getContent();
                title = vo.getTitle();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(contentText, content);
            TextViewBindingAdapter.setText(textName, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 2, which every mask 3 check accepts.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private IndustryEnterpriseItemBinding4(DataBindingComponent bindingComponent, View root, Object[] viewsWithIds) {
        // Slots 3, 4 and 1 are passed in the superclass parameter order; slot 2 is kept in this
        // class as contentText.
        super(bindingComponent, root, 0
                , (LinearLayout) viewsWithIds[3]
                , (View) viewsWithIds[4]
                , (TextView) viewsWithIds[1]);
        this.rootLayout = (RelativeLayout) viewsWithIds[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) viewsWithIds[2];
        this.contentText.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the item unchanged.
        if (BR.item == variableId) {
            setItem((IndustryEnterpriseItemVO) variable);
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
