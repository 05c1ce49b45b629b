/*
 * Binding for a tutor-question card: a CardView root with a title, avatar, ConstraintLayout, date
 * and two TextViews. setTutorAsk, reached from setVariable under BR.item, stores a
 * ServiceTutorAskListResponse.ListBean and sets dirty bit 0x1, and invalidateAll sets 0x2. When
 * either bit is set, executeBindings writes the bean's expert name and content into the two texts.
 * The other views are only captured.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * One question to a tutor: expert name and question content on a card.
 */
public class YqServiceTutorAskListItemBindingImpl extends TutorAskItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 6. Slots 0, 1 and 2 (the card, the name text and the
        // content text) are not in this map, and they are the three whose tags are cleared below.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.parent_layout, 5);
        sViewsWithIds.put(R.id.date, 6);
    }
    private long mDirtyFlags = -1L;

    public YqServiceTutorAskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 card, 1 name, 2 content, 3 title, 4 avatar, 5 parent layout, 6 date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private YqServiceTutorAskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's order, not slot order: title 3, card 0, avatar 4,
        // layout 5, name 1, date 6, content 2. A new view must go in at its matching position.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (CardView) bindings[0]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending 0x1, and 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setTutorAsk(@Nullable ServiceTutorAskListResponse.ListBean value) {
        this.mTutorAsk = value;
        synchronized (this) {
            // The bit is set under the lock so a concurrent pass cannot clear it before reading
            // it.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.item, the id setVariable maps to this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value that is not a ListBean fails the cast, while null is accepted.
            setTutorAsk((ServiceTutorAskListResponse.ListBean) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a concurrent setter's bit is either seen
            // now or kept for the next pass.
            mDirtyFlags = 0;
        }
        ServiceTutorAskListResponse.ListBean tutorAsk = this.mTutorAsk;
        String expertName = null;
        String content = null;
        // With a null bean both strings stay null and the two texts are still written, which
        // blanks them.
        if ((dirtyFlags & 0x3L) != 0 && tutorAsk != null) {
            expertName = tutorAsk.getExpertName();
            content = tutorAsk.getContent();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, expertName);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }
}
