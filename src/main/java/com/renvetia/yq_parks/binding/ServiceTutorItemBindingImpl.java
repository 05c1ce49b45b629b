/*
 * Binds one service tutor card. setTutorItem stores a ServiceTutorListResponse.ListBean, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings turns its fields into the avatar image,
 * expert text, reply text and two labelled lines. The reply text is set to GONE when
 * StringUtils.isEmpty reports haveNotReply empty. On each pass the two labels are read from string
 * resources through the views' own Resources and joined to MaxDegree and PersonPro with " : ". The
 * card root is handed to ServiceTutorItemBinding, and the other five views are found through
 * layout tags.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceTutorItemBindingImpl extends ServiceTutorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ID map: all six slots, the card root included, are filled from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView expertText;
    @NonNull
    private final android.widget.TextView replyText;
    @NonNull
    private final android.widget.TextView recordTipText;
    @NonNull
    private final android.widget.TextView aboutText;

    public ServiceTutorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceTutorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root card, goes to the superclass, which owns cardView; its tag is cleared
        // only after super has assigned it.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.expertText = (android.widget.TextView) bindings[2];
        this.expertText.setTag(null);
        this.replyText = (android.widget.TextView) bindings[3];
        this.replyText.setTag(null);
        this.recordTipText = (android.widget.TextView) bindings[4];
        this.recordTipText.setTag(null);
        this.aboutText = (android.widget.TextView) bindings[5];
        this.aboutText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 marks a full rebind, which also covers a pending item change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTutorItem(@Nullable cn.renvetia.model.protocol.servicecenter.ServiceTutorListResponse.ListBean TutorItem) {
        // Set before the flag, so the next pass reads this item. BR.item is notified because that
        // is the variable id that setVariable routes here.
        this.tutorItem = TutorItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that races with binding
            // sets 0x1 again and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.renvetia.model.protocol.servicecenter.ServiceTutorListResponse.ListBean tutorItem = this.tutorItem;
        java.lang.String headImage = null;
        java.lang.String tutorItemHaveNotReply = null;
        java.lang.String recordTipTextAndroidResourcesGetStringIdServiceRecordTipTipTutorItemMaxDegree = null;
        java.lang.String aboutTextAndroidResourcesGetStringIdServiceAboutTipTipTutorItemPersonPro = null;
        java.lang.String expertString = null;
        boolean stringUtilsIsEmptyTutorItemHaveNotReply = false;
        int replyTextVisibility = 0;
        java.lang.String tutorItemMaxDegree = null;
        java.lang.String tutorItemPersonPro = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null item all five values stay null, but the emptiness check and the label
            // strings are still computed.
            if (tutorItem != null) {
                // read tutorItem.headImg
                headImage = tutorItem.getHeadImg();
                // read tutorItem.haveNotReply
                tutorItemHaveNotReply = tutorItem.getHaveNotReply();
                // read tutorItem.MaxDegree
                tutorItemMaxDegree = tutorItem.getMaxDegree();
                // read tutorItem.PersonPro
                tutorItemPersonPro = tutorItem.getPersonPro();
                // read tutorItem.expert
                expertString = tutorItem.getExpert();
            }


            // read StringUtils.isEmpty(tutorItem.haveNotReply)
            stringUtilsIsEmptyTutorItemHaveNotReply = StringUtils.isEmpty(tutorItemHaveNotReply);
        if((dirtyFlags & 0x3L) != 0) {
            if(stringUtilsIsEmptyTutorItemHaveNotReply) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // hide the reply text when it is empty
            replyTextVisibility = stringUtilsIsEmptyTutorItemHaveNotReply ? View.GONE : View.VISIBLE;
            // read (recordTipText.getResources().getString(R.string.service_record_tip)) + " : " + (tutorItem.MaxDegree)
            recordTipTextAndroidResourcesGetStringIdServiceRecordTipTipTutorItemMaxDegree = (recordTipText.getResources().getString(R.string.service_record_tip)) + " : " + (tutorItemMaxDegree);
            // read (aboutText.getResources().getString(R.string.service_about_tip)) + " : " + (tutorItem.PersonPro)
            aboutTextAndroidResourcesGetStringIdServiceAboutTipTipTutorItemPersonPro = (aboutText.getResources().getString(R.string.service_about_tip)) + " : " + (tutorItemPersonPro);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // headImg goes to ImageBindings.loadImage as is, null included. As an example, with
            // MaxDegree "3" and a service_record_tip string "Record", recordTipText shows "Record
            // : 3"; with a null item it shows "Record : null", because Java concatenation renders
            // null as the word null.
            ImageBindings.loadImage(this.avatarImage, headImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertText, expertString);
            // Visibility is applied before the text, and the text is still written when the view
            // is hidden.
            this.replyText.setVisibility(replyTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, tutorItemHaveNotReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTipText, recordTipTextAndroidResourcesGetStringIdServiceRecordTipTipTutorItemMaxDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, aboutTextAndroidResourcesGetStringIdServiceAboutTipTipTutorItemPersonPro);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is routed to setTutorItem; other ids return false.
        if (BR.item == variableId) {
            setTutorItem((cn.renvetia.model.protocol.servicecenter.ServiceTutorListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The tutor item is not observed, so changes inside it appear only after setTutorItem is
        // called again.
        return false;
    }
}
