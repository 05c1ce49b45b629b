/*
 * Fills the head of an enterprise track detail: track user, milestone and content strings go into
 * text views, and the track type and time are joined with a space into one line. setHead sets bit
 * 0 and requests a rebind, and invalidateAll sets bit 1. executeBindings takes and clears the
 * flags under the lock and writes all four texts when either bit is set. The head icon and
 * recycler view are found by id and only passed to the parent.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.business.EnterpriseTrackDetailHeadResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class TrackDetailHeadBinding extends EnterpriseTrackHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView trackTypeTimeView;
    @NonNull
    private final TextView milestoneView;
    @NonNull
    private final TextView trackContentView;
    // bit 0: head changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_icon, 5);
        // Slots 5 and 6 are found by id; slots 1 to 4 are the bound text views.
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public TrackDetailHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, title text, three private text views and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHead(@Nullable EnterpriseTrackDetailHeadResponse head) {
        this.head = head;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, and the lock guards against the concurrent
            // read-and-clear in executeBindings.
            this.mDirtyFlags |= 1L;
        }
        // Notifies BR.head, the id setVariable accepts, unlike the BR.item used by the item
        // bindings.
        notifyPropertyChanged(BR.head);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // A setHead call after this point sets its bit again and is bound on the next pass.
            this.mDirtyFlags = 0;
        }

        EnterpriseTrackDetailHeadResponse head = this.head;
        String trackTypeTime = null;
        String trackUser = null;
        String milestone = null;
        String trackContent = null;

        if ((dirtyFlags & 3) != 0) {
            // Type and time stay local because they are only used to build the combined line.
            String trackTime = null;
            String trackType = null;
            if (head != null) {
                trackTime = head.getTrackTime();
                trackUser = head.getTrackUser();
                milestone = head.getMilestone();
                trackContent = head.getTrackContent();
                trackType = head.getTrackType();
            }
            // Example: type "Visit" and time "10:30" give "Visit 10:30".
            trackTypeTime = trackType + " " + trackTime;
        }

        if ((dirtyFlags & 3) != 0L) {
            TextViewBindingAdapter.setText(this.trackTypeTimeView, trackTypeTime);
            TextViewBindingAdapter.setText(this.milestoneView, milestone);
            TextViewBindingAdapter.setText(this.trackContentView, trackContent);
            // The track user goes into titleText, which belongs to the parent class.
            TextViewBindingAdapter.setText(this.titleText, trackUser);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private TrackDetailHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives head icon (slot 5), recycler (6) and title text (1).
        super(bindingComponent, root, 0, (ImageView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three text views used only here are kept as private fields, and each tag is cleared
        // right after capture.
        this.trackTypeTimeView = (TextView) bindings[2];
        this.trackTypeTimeView.setTag(null);
        this.milestoneView = (TextView) bindings[3];
        this.milestoneView.setTag(null);
        this.trackContentView = (TextView) bindings[4];
        this.trackContentView.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Forces one pass so the views are written even before a head is set.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.head is the only accepted id; other ids return false.
        if (BR.head == variableId) {
            setHead((EnterpriseTrackDetailHeadResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The head object is not observed, so later changes to its fields need another setHead
        // call.
        return false;
    }
}
