/*
 * Binds a CustomerServiceDetailResponse flow and a contact click handler onto a service-flow row.
 * Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the views tied to the bits that
 * changed. The bits are 0x1 for the flow, 0x2 for the handler and 0x4 for a full refresh, which
 * invalidateAll sets from the constructor so the first pass fills every view. The handler reaches
 * the contact button through one reused FlowClickListener.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.function.servicecenter.adapter.CustomerServiceDetailAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Binds one service-flow row. The visibility of the item name, icon and flows container follows
 * the flow's cviInfoId and type, and the click handler goes on the contact button.
 */
public class CustomerServiceFlowItemBinding extends CustomerMessageListItemBinding {

    /**
     * There are no included layouts, so mapBindings walks only the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by their id rather than by a binding tag, and each id gets its index
     * in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 8 to 12 follow the tagged views 0 to 7, which is why mapBindings is asked for 13
        // slots.
        sViewsWithIds.put(R.id.item_name, 8);
        sViewsWithIds.put(R.id.recycler_view_flows, 9);
        sViewsWithIds.put(R.id.item_flowlayout, 10);
        sViewsWithIds.put(R.id.view_bottom_line, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.RelativeLayout flowsContainer;
    @NonNull
    private final android.widget.TextView createTimeText;
    @NonNull
    private final android.widget.TextView contentText;

    /**
     * Created on the first non-null handler and then kept, so later handlers only swap its stored
     * value.
     */
    private FlowClickListener clickListener;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public CustomerServiceFlowItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CustomerServiceFlowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
        );
        // Clears the binding tags that mapBindings used to find these views; the id-only views at
        // 8 to 12 are left alone.
        this.ratingView.setTag(null);
        this.contactButton.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.flowsContainer = (android.widget.RelativeLayout) bindings[2];
        this.flowsContainer.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[5];
        this.createTimeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[6];
        this.contentText.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContactHandler(@Nullable CustomerServiceDetailAdapter.ContactClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        // The lock guards the flags because executeBindings reads and clears them under the same
        // lock.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setFlow(@Nullable CustomerServiceDetailResponse.FlowsBean flowsItem) {
        this.flowsItem = flowsItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags means a setter called while this runs marks a fresh
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerServiceDetailResponse.FlowsBean flowsItem = this.flowsItem;
        CustomerServiceDetailAdapter.ContactClickHandler clickHandler = this.clickHandler;
        java.lang.String cviInfoId = null;
        java.lang.String type = null;
        java.lang.String createTime = null;
        java.lang.String cmtLevel = null;
        java.lang.String content = null;
        boolean cviInfoIdNull = false;
        boolean typejavaLangString3 = false;
        int itemNameVisibility = 0;
        java.lang.String stringSatisfactionTextSatisfactionTextCmtLevel = null;
        int iconImageVisibility = 0;
        android.view.View.OnClickListener androidViewViewOnClickListenerOClickClickHandler = null;
        int flowsContainerVisibility = 0;

        // Mask 0x5 is the flow bit or the full-refresh bit, so a change to the handler alone skips
        // all the text and visibility work.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null flow every read stays null, so the row ends with the name GONE, the
                // icon INVISIBLE, the flows container VISIBLE and all texts null, and
                // getSatisfactionText still runs with a null level.
                if (flowsItem != null) {
                    // read flowsItem.cviInfoId
                    cviInfoId = flowsItem.getCviInfoId();
                    // read flowsItem.type
                    type = flowsItem.getType();
                    // read flowsItem.content
                    content = flowsItem.getContent();
                    // read flowsItem.createTime
                    createTime = flowsItem.getCreateTime();
                    // read flowsItem.cmtLevel
                    cmtLevel = flowsItem.getCmtLevel();
                }

                // read flowsItem.cviInfoId == null
                cviInfoIdNull = (cviInfoId) == (null);
                // read CustomerServiceDetailAdapter.getSatisfactionText(flowsItem.cmtLevel)
                stringSatisfactionTextSatisfactionTextCmtLevel = CustomerServiceDetailAdapter.getSatisfactionText(cmtLevel);
            if((dirtyFlags & 0x5L) != 0) {
                if(cviInfoIdNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read type.equals("3")
                if (type != null) {
                    // Only the exact string "3" counts. A null or any other type leaves the icon
                    // INVISIBLE and the flows container VISIBLE, and "3" flips both.
                    typejavaLangString3 = type.equals("3");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(typejavaLangString3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read cviInfoId == null ? View.GONE : View.VISIBLE
                itemNameVisibility = ((cviInfoIdNull) ? (View.GONE) : (View.VISIBLE));
                // read type.equals("3") ? View.INVISIBLE : View.VISIBLE
                flowsContainerVisibility = ((typejavaLangString3) ? (View.INVISIBLE) : (View.VISIBLE));
                // read type.equals("3") ? View.VISIBLE : View.INVISIBLE
                iconImageVisibility = ((typejavaLangString3) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Mask 0x6 is the handler bit or the full-refresh bit, so a change to the flow alone
        // leaves the click listener as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves the listener null, so contactButton gets a null listener and
                // any earlier one is removed.
                if (clickHandler != null) {
                    // read clickHandler::onContactClick
                    androidViewViewOnClickListenerOClickClickHandler = (((clickListener == null) ? (clickListener = new FlowClickListener()) : clickListener).setValue(clickHandler));
                }
        }

        // Views are written only after every value is worked out, so each view gets one update per
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.ratingView, stringSatisfactionTextSatisfactionTextCmtLevel);
            this.avatarImage.setVisibility(iconImageVisibility);
            this.nameText.setVisibility(itemNameVisibility);
            this.flowsContainer.setVisibility(flowsContainerVisibility);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contactButton.setOnClickListener(androidViewViewOnClickListenerOClickClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the constructor's full-refresh bit before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them, which is enough because 0x4 passes
            // both the 0x5 and the 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Bridges View.OnClickListener to the adapter's ContactClickHandler by calling its
     * onContactClick with the clicked view.
     */
    public static class FlowClickListener implements android.view.View.OnClickListener {
        private CustomerServiceDetailAdapter.ContactClickHandler value;

        // returns null when no handler is given, so no listener gets attached
        public FlowClickListener setValue(CustomerServiceDetailAdapter.ContactClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reached through the button only after setValue has stored a non-null handler,
            // because a null handler leaves the button with no listener.
            this.value.onContactClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setContactHandler((CustomerServiceDetailAdapter.ContactClickHandler) variable);
        }
        else if (BR.item == variableId) {
            setFlow((CustomerServiceDetailResponse.FlowsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever asks
        // for a rebind.
        return false;
    }
}
