/*
 * Shows one business-risk entry. The entry has a source line, an explanation, a "recorded by"
 * line, an attachment count and a date. It also has three views found only by id: a wrapper, a
 * type image and a delete control. setRisk stores the entry under the BR.item id and sets bit 0x1.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits, builds three labelled
 * strings from string resources and the entry's fields, and writes five TextViews. mDirtyFlags is
 * shared between these methods and guarded by synchronized(this).
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 企业风险
 */
public class BusinessRiskBindingImpl extends BusRiskListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 follow the six tagged views (slots 0 to 5) and hold the views found only by
        // id.
        sViewsWithIds.put(R.id.risk_wrap, 6);
        sViewsWithIds.put(R.id.img_type, 7);
        sViewsWithIds.put(R.id.risk_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView recordView;
    @NonNull
    private final android.widget.TextView attachmentView;
    @NonNull
    private final android.widget.TextView dateView;

    public BusinessRiskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: six tagged views plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BusinessRiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 7, 0, 8, 6 and 1, in its own constructor's parameter
        // order. This includes the explainView, rootLayout and sourceView fields cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // These fields were assigned by the super call, so their tags can be cleared without a
        // local assignment.
        this.explainView.setTag(null);
        this.rootLayout.setTag(null);
        // The record, attachment and date TextViews are kept only in this class, from slots 3, 4
        // and 5.
        this.recordView = (android.widget.TextView) bindings[3];
        this.recordView.setTag(null);
        this.attachmentView = (android.widget.TextView) bindings[4];
        this.attachmentView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[5];
        this.dateView.setTag(null);
        this.sourceView.setTag(null);
        setRootTag(root);
        // Comes last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a pass with no variable change; setRisk adds 0x1, and the 0x3
                // mask below catches either.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame share one pass.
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

    /**
     * Stores into mItem and notifies BR.item, the same id setVariable dispatches here.
     */
    @Override
    public void setRisk(@Nullable cn.renvetia.model.entity.business.BusinessRiskVO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed atomically so a concurrent setRisk is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.entity.business.BusinessRiskVO item = mItem;
        java.lang.String itemSourceName = null;
        java.lang.String sourceViewAndroidStringBusinessRiskSourceAnd = null;
        java.lang.String recordViewAndroidStringBusinessRiskSendItemR = null;
        java.lang.String attachmentViewAndroidStringYqAttachmentItemAtt = null;
        java.lang.String dateViewItemRecordDateShow = null;
        java.lang.String explainViewItemRiskExplain = null;
        java.lang.String itemAttaCounts = null;
        java.lang.String itemRecordDateShow = null;
        java.lang.String itemRecordMenName = null;
        java.lang.String itemRiskExplain = null;

        // All five values are rebuilt together, so every TextView shows the same entry.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves every field null. The three concatenated lines then show the
                // text "null", and the date and explanation views receive null.
                if (item != null) {
                    // read item.sourceName
                    itemSourceName = item.getSourceName();
                    // read item.recordDateShow
                    itemRecordDateShow = item.getRecordDateShow();
                    // read item.riskExplain
                    itemRiskExplain = item.getRiskExplain();
                    // read item.attaCounts
                    itemAttaCounts = item.getAttaCounts();
                    // read item.recordMenName
                    itemRecordMenName = item.getRecordMenName();
                }


                // read (@string/business_risk_source) + (" : ") + (item.sourceName)
                sourceViewAndroidStringBusinessRiskSourceAnd = sourceView.getResources().getString(R.string.business_risk_source) + " : " + itemSourceName;
                // The date and explanation pass through unchanged, while the other three lines are
                // composed. With recordMenName "A" and attaCounts "3", the record line is "A"
                // followed by the business_risk_send text. The attachment line is the
                // yq_attachment text directly followed by "3", with no separator. Only the source
                // line uses " : ".
                dateViewItemRecordDateShow = itemRecordDateShow;
                explainViewItemRiskExplain = itemRiskExplain;
                // read (@string/yq_attachment) + (item.attaCounts)
                attachmentViewAndroidStringYqAttachmentItemAtt = attachmentView.getResources().getString(R.string.yq_attachment) + itemAttaCounts;
                // read (item.recordMenName) + (@string/business_risk_send)
                recordViewAndroidStringBusinessRiskSendItemR = itemRecordMenName + recordView.getResources().getString(R.string.business_risk_send);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainView, explainViewItemRiskExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordView, recordViewAndroidStringBusinessRiskSendItemR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentView, attachmentViewAndroidStringYqAttachmentItemAtt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateViewItemRecordDateShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, sourceViewAndroidStringBusinessRiskSourceAnd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item maps to setRisk; other ids return false.
        if (BR.item == variableId) {
            setRisk((cn.renvetia.model.entity.business.BusinessRiskVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so always false.
        return false;
    }
}
