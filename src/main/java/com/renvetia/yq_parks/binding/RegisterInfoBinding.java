/*
 * Binds one registration progress item to seven TextViews: year and month targets and
 * registrations, meetings waiting this week, the registered total and closed projects. setItem or
 * setVariable stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings takes and clears the bits under the lock. When either bit is set, it
 * reads the seven strings from the item and writes them to their views. The MagicProgressBar in
 * slot 8 is handed to the superclass but receives no binding here.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.fd.FdRegisterInfoResponse;

import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class RegisterInfoBinding extends FdRegisterProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is found by id, in slot 8; slots 0 to 7 are the root and the seven
        // text views found by tag, which gives the nine slots requested below.
        sViewsWithIds.put(R.id.hatch_1, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView yearTargetView;

    @NonNull
    private final TextView yearRegisteredView;

    @NonNull
    private final TextView monthTargetView;

    @NonNull
    private final TextView monthRegisteredView;

    @NonNull
    private final TextView weekWaitMeetingView;

    @NonNull
    private final TextView registeredTotalView;

    @NonNull
    private final TextView closeProjectView;

    public RegisterInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 is the highest mapped index, 8, plus one; adding a view with a higher
        // index requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RegisterInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MagicProgressBar) bindings[8]

        );
        // Fields are taken in slot order: slot 0 is the root layout and slots 1 to 7 are the text
        // views. Each cast assumes the view type found in that slot, and a mismatch throws
        // ClassCastException at construction.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yearTargetView = (TextView) bindings[1];
        this.yearTargetView.setTag(null);
        this.yearRegisteredView = (TextView) bindings[2];
        this.yearRegisteredView.setTag(null);
        this.monthTargetView = (TextView) bindings[3];
        this.monthTargetView.setTag(null);
        this.monthRegisteredView = (TextView) bindings[4];
        this.monthRegisteredView.setTag(null);
        this.weekWaitMeetingView = (TextView) bindings[5];
        this.weekWaitMeetingView.setTag(null);
        this.registeredTotalView = (TextView) bindings[6];
        this.registeredTotalView.setTag(null);
        this.closeProjectView = (TextView) bindings[7];
        this.closeProjectView.setTag(null);

        setRootTag(root);
        // Full invalidation at construction makes the first pass write all seven views, as nulls
        // if no item is set.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable FdRegisterInfoResponse.ListBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told under BR.item, the id setVariable also accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending 0x1, which is harmless because both bits are tested
            // through the same 0x3 mask.
            mDirtyFlags = 2L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing in one locked step keeps an item set during the pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FdRegisterInfoResponse.ListBean item = this.item;

        java.lang.String yearTargetViewandroidTextStringIndItemYearTarget = null;
        java.lang.String yearRegisteredViewandroidTextStringIndItemYearRegistered = null;
        java.lang.String monthTargetViewandroidTextStringIndItemMonthTarget = null;
        java.lang.String monthRegisteredViewandroidTextStringIndItemMonthRegistered = null;
        java.lang.String weekWaitMeetingViewandroidTextStringIndItemWeekWaitMeeting = null;
        java.lang.String registeredTotalViewandroidTextStringIndItemRegisteredTotal = null;
        java.lang.String closeProjectViewandroidTextStringIndItemCloseProject = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so all seven getters run;
        // after invalidateAll, 0x2 & 0x3 = 2, which takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {


            // When item is null all seven locals stay null, and the views below are given null
            // text.
            if (item != null) {
                // read item.weekWaitMeeting
                weekWaitMeetingViewandroidTextStringIndItemWeekWaitMeeting = item.getWeekWaitMeeting();
                // read item.monthTarget
                monthTargetViewandroidTextStringIndItemMonthTarget = item.getMonthTarget();
                // read item.yearTarget
                yearTargetViewandroidTextStringIndItemYearTarget = item.getYearTarget();
                // read item.monthRegistered
                monthRegisteredViewandroidTextStringIndItemMonthRegistered = item.getMonthRegistered();
                // read item.yearRegistered
                yearRegisteredViewandroidTextStringIndItemYearRegistered = item.getYearRegistered();
                // read item.closeProject
                closeProjectViewandroidTextStringIndItemCloseProject = item.getCloseProject();
                // read item.registeredTotal
                registeredTotalViewandroidTextStringIndItemRegisteredTotal = item.getRegisteredTotal();
            }
        }
        // All seven views share one dirty bit, so they are always written together; changes inside
        // an item already set show only after another setItem or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.yearTargetView, yearTargetViewandroidTextStringIndItemYearTarget);
            TextViewBindingAdapter.setText(this.yearRegisteredView, yearRegisteredViewandroidTextStringIndItemYearRegistered);
            TextViewBindingAdapter.setText(this.monthTargetView, monthTargetViewandroidTextStringIndItemMonthTarget);
            TextViewBindingAdapter.setText(this.monthRegisteredView, monthRegisteredViewandroidTextStringIndItemMonthRegistered);
            TextViewBindingAdapter.setText(this.weekWaitMeetingView, weekWaitMeetingViewandroidTextStringIndItemWeekWaitMeeting);
            TextViewBindingAdapter.setText(this.registeredTotalView, registeredTotalViewandroidTextStringIndItemRegisteredTotal);
            TextViewBindingAdapter.setText(this.closeProjectView, closeProjectViewandroidTextStringIndItemCloseProject);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException for any other type; null is passed on to setItem
            // and empties the seven views on the next pass.
            setItem((FdRegisterInfoResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this binding never rebinds from field callbacks.
        return false;
    }
}
