/*
 * Shows one invest process entry: setItem stores the bean, marks it dirty and requests a rebind,
 * and executeBindings later copies its time and type into two text views. A long of dirty flags is
 * shared by the setters, invalidateAll, hasPendingBindings and executeBindings, and every access
 * is synchronized on this. Bit 0x1 means the item changed and bit 0x2 means everything must be
 * rebound. The constructor maps the root's views into eight slots and ends by invalidating all, so
 * the first pass writes every bound view.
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
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.StringUtils;

import cn.renvetia.model.protocol.business.InvestProMainPageResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class InvestProcessBindingImpl extends InvestProcessBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 3 to 7 come from
     * these ids, and the private constructor casts each slot to its view type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlTimeline, 3);
        sViewsWithIds.put(R.id.tvTopLine, 4);
        sViewsWithIds.put(R.id.tvDot, 5);
        sViewsWithIds.put(R.id.tvBottomLine, 6);
        sViewsWithIds.put(R.id.recyclerViewEvent, 7);
    }

    @NonNull
    private final LinearLayout mRootView;

    /**
     * setItem sets bit 0x1 and invalidateAll sets 0x2, and executeBindings clears all bits. The
     * starting value of -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public InvestProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // 8 is the slot count, the highest index used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable InvestProMainPageResponse.InvestProcessBean purchase){
        this.mItem = purchase;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of BR.item about the new value, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
        // The flags are copied and cleared under the lock. A setItem that arrives during the bind
        // raises a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 字段声明
        final InvestProMainPageResponse.InvestProcessBean item = mItem;
        // 执行逻辑
        // item.time
        String itemDataTime = null;
        // item.type
        String dataEventClass = null;
        // visibility of the time text
        int timeVisibility = 0;
        // 0x3 covers both item-changed and invalidate-all, so either one makes the item be read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, time and type stay null, and StringUtils.isEmpty alone decides the
            // time visibility.
            if (item != null) {
                // read item.time
                itemDataTime = item.getTime();
                // read item.type
                dataEventClass = item.getType();
            }
            // read StringUtils.isEmpty(item.time)
            final boolean androidxDatabindingViewDataBindingSafeUnboxV0 = StringUtils.isEmpty(itemDataTime);
            // Records the outcome in the local copy of the flags: bit 0x8 when the time is empty,
            // 0x4 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxV0) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so an empty time takes the view out of layout
            // instead of leaving a blank gap. For example, a time of "" gives 8, while "10:30"
            // keeps 0.
            if (androidxDatabindingViewDataBindingSafeUnboxV0) {
                // an empty time is hidden
                timeVisibility = 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only when a relevant bit was set, so a pass with no dirty bits
            // leaves them unchanged.
            TextViewBindingAdapter.setText(this.secondText, itemDataTime);
            this.secondText.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.thirdText, dataEventClass);
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private InvestProcessBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings){
        // Each slot is cast to the type the parent constructor expects at that position. Slot 0,
        // the root, is kept in this class instead.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[7]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Tags are cleared on the root and on the two text views this class writes, so none of
        // them keeps a marker value afterwards.
        this.mRootView.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets bit 0x2 so the
        // first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false with the value ignored. A value
        // of the wrong type fails on the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((InvestProMainPageResponse.InvestProcessBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no field is observed and there is never a change
        // to report.
        return false;
    }
}
