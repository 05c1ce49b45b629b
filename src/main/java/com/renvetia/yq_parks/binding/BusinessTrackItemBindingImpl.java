/*
 * Fills one track row from a BusinessTrackInfoVO. setTrack, or setVariable with BR.item, stores
 * the object, sets a dirty bit and asks for a rebind. The data-binding library then calls
 * executeBindings, which reads seven strings from the track and writes them to six text views.
 * mDirtyFlags is the state shared between these calls and is always read and written under
 * synchronized(this). The constructor maps nine views from the inflated root and ends with
 * invalidateAll, so a first pass runs before any track is set.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessTrackInfoVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Binds one BusinessTrackInfoVO to a track row. Dirty bit 1 marks a new track and bit 2 a full
 * rebind; executeBindings() acts when either is set (mask 3).
 */
public class BusinessTrackItemBindingImpl extends BusinessTrackItemBinding3  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions: mapBindings puts iv_header at index 7 and
     * reply_action at index 8 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final TextView textMethod;
    @NonNull
    private final TextView textContent2;
    @NonNull
    private final TextView textMilestone;
    @NonNull
    private final TextView textAttachments;
    @NonNull
    private final TextView textComments;

    /**
     * Bit 1 means a new track and bit 2 means a full rebind; it is zero once executeBindings has
     * consumed it.
     */
    private long mDirtyFlags;

    static {
        // These run when the class is loaded, before any constructor, so the map is complete when
        // mapBindings reads it.
        sViewsWithIds.put(R.id.iv_header, 7);
        sViewsWithIds.put(R.id.reply_action, 8);
    }

    public BusinessTrackItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the length of the bindings array: indexes 0 to 6 are views found by their tags,
        // and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BusinessTrackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; the parent receives index 0 as layoutRoot,
        // 7 as imageIcon, 8 as textTitle and 1 as textContent.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        // Every bit set for now; invalidateAll() at the end replaces this with bit 2.
        this.mDirtyFlags = -1L;
        // Each tag that mapBindings used to locate a view is cleared once that view is held in a
        // field.
        this.layoutRoot.setTag(null);
        this.textMethod = (TextView) bindings[2];
        this.textMethod.setTag(null);
        this.textContent2 = (TextView) bindings[3];
        this.textContent2.setTag(null);
        this.textMilestone = (TextView) bindings[4];
        this.textMilestone.setTag(null);
        this.textAttachments = (TextView) bindings[5];
        this.textAttachments.setTag(null);
        this.textComments = (TextView) bindings[6];
        this.textComments.setTag(null);
        this.textContent.setTag(null);
        // Links the root view back to this binding object so the binding can be found from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setTrack until the next pass.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: this replaces the constructor's -1 and any pending bit 1,
            // because bit 2 on its own already makes every view be rewritten.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setTrack(@Nullable BusinessTrackInfoVO track) {
        // The track is stored before the bit is set, so a pass that sees bit 1 reads this value.
        this.track = track;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers are notified under BR.item, the same id that setVariable accepts.
        this.notifyPropertyChanged(BR.item);
        // This only schedules executeBindings; the text views change during that later pass, not
        // here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setTrack made during this
            // pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once into a local, so every getter below reads the same object even if setTrack
        // runs meanwhile.
        cn.renvetia.model.entity.business.BusinessTrackInfoVO track = this.track;

        String content = null;
        String updateDate = null;
        String trackContent = null;
        String attaCounts = null;
        String commentCounts = null;
        String trackMethod = null;
        String trackUserFinal = null;
        String milestone = null;

        // Mask 3 covers bits 1 and 2; if neither is set, every local stays null and nothing is
        // written.
        if ((dirtyFlags & 3) != 0) {

                // With a null track every string stays null, so five views are cleared and
                // textMethod gets "null  null" from the string concatenation below.
                if (track != null) {
                    // read track.updateDate
                    updateDate = track.getUpdateDate();
                    // read track.trackContent
                    trackContent = track.getTrackContent();
                    // read track.attaCounts
                    attaCounts = track.getAttaCounts();
                    // read track.commentCounts
                    commentCounts = track.getCommentCounts();
                    // read track.trackMethod
                    trackMethod = track.getTrackMethod();
                    // read track.trackUserFinal
                    trackUserFinal = track.getTrackUserFinal();
                    // read track.milestone
                    milestone = track.getMilestone();
                }

                // read ((track.trackMethod) + ("  ")) + (track.updateDate)
                content = (trackMethod + "  ")+ (updateDate);
        }
        // For example, trackMethod "Call" and updateDate "D" put "Call  D" in textMethod, with two
        // spaces between them.
        if ((dirtyFlags & 3) != 0) {
            // textMethod gets the method and date joined; the remaining views each take one field
            // as read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMethod, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent2, trackContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMilestone, milestone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAttachments, attaCounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComments, commentCounts);
            // textContent is the parent's field, taken from bindings[1].
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, trackUserFinal);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and the cast throws ClassCastException for a value that is not
        // a BusinessTrackInfoVO. Any other id returns false, telling the caller the variable was
        // not used.
        if (BR.item == variableId) {
            setTrack((BusinessTrackInfoVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
