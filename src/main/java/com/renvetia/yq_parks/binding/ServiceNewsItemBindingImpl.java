/*
 * Binds one service-news card from a news list bean. setItem stores the bean, raises dirty bit 1
 * and requests a rebind. executeBindings takes the flags under the lock and, when bit 1 or 2 is
 * set, reads the title, publish time, type, publish type, reminder and read counts. It then
 * chooses icons and texts from two tests: whether the publish type equals a fixed literal, and
 * whether the status equals "0". The card root and an extra ImageView live in
 * ServiceNewsItemBinding, and the other eight views are held here.
 */
package com.renvetia.yq_parks.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.utils.StringUtils;

import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Binds a service-news card to ServiceNewsListResponse.ListBean. Mask 3 (a new item or invalidateAll())
 * rebinds all views, and bits 64 and 128 pick which read-status string is built.
 */
public class ServiceNewsItemBindingImpl extends ServiceNewsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView readIcon;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView remindText;
    @NonNull
    private final TextView publishTimeText;
    @NonNull
    private final TextView tagText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView readNoText;
    private long mDirtyFlags;

    public ServiceNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the ten slots, 0 is the card root, 1 to 8 are the views below, and 9 is the
        // base-class imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ServiceNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0]
                , (ImageView) bindings[9]
        );
        // invalidateAll() replaces this value at the end of the constructor, leaving only bit 2
        // set.
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.readIcon = (ImageView) bindings[1];
        this.readIcon.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.remindText = (TextView) bindings[3];
        this.remindText.setTag(null);
        this.publishTimeText = (TextView) bindings[4];
        this.publishTimeText.setTag(null);
        this.tagText = (TextView) bindings[5];
        this.tagText.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.readNoText = (TextView) bindings[8];
        this.readNoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ServiceNewsListResponse.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServiceNewsListResponse.ListBean data = this.item;
        int imageViewVisibility = 0;
        Drawable readStatusRes = null;
        Drawable remindRes = null;
        String tag = null;
        String publishTime = null;
        String publishType = null;
        String status = null;
        String statusTip1 = null;
        String readNo = null;
        String publishTime1 = null;
        // This temporarily holds the bit chosen by each branch before that bit is ORed into
        // dirtyFlags.
        long statusTip3 = 0;
        String statusTip2 = null;
        String remindText1 = null;
        String statusTip31 = null;
        String statusTip21 = null;
        boolean isTender = false;
        boolean isErrand = false;
        String publishType1 = null;
        String statusTip32 = null;
        if ((dirtyFlags & 3L) != 0L) {
            // Local names often differ from the getter they hold. publishTime1 holds getTitle(),
            // remindText1 getPublishType(), statusTip1 getType(), publishType getHaveRemind() and
            // readNo getNoRead(). The setText calls at the end pair each value with its view.
            if (data != null) {
                publishTime1 = data.getTitle();
                publishTime = data.getPublishTime();
                remindText1 = data.getPublishType();
                readNo = data.getNoRead();
                statusTip1 = data.getType();
                publishType = data.getHaveRemind();
                status = data.getStatus();
            }
            // isErrand is true only when the publish type equals the literal. It decides the
            // status string, the visibility of imageView and readNoText, and which read bit is
            // set.
            isErrand = StringUtils.equalsNonEmpty("个人", remindText1);
            // The tag text is built in two steps, with the closing bracket added further down. For
            // a publish type of "X" it becomes "[X]".
            publishType1 = "[" + remindText1;
            // The string comes from readNoText's resources and is followed by the unread count.
            // For example, the resource text plus "5".
            statusTip2 = this.readNoText.getResources().getString(R.string.service_readno_tip2) + readNo;
            // isTender is true only for a status of exactly "0", and it selects both drawables.
            isTender = StringUtils.equalsNonEmpty("0", status);
            if ((dirtyFlags & 3L) != 0L) {
                // This records the chosen branch in the local flags: 128 when isErrand, otherwise
                // 64. Of the bits set in this pass, only these two are read again, in the 192-mask
                // block.
                if (isErrand) {
                    statusTip3 = 128L;
                    dirtyFlags |= 512L;
                } else {
                    statusTip3 = 64L;
                    dirtyFlags |= 256L;
                }
                dirtyFlags |= statusTip3;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isTender) {
                    statusTip3 = 8L;
                    dirtyFlags |= 32L;
                } else {
                    statusTip3 = 4L;
                    dirtyFlags |= 16L;
                }
                dirtyFlags |= statusTip3;
            }
            // The result is View.GONE when isErrand and View.VISIBLE otherwise, and it is applied
            // to both imageView and readNoText.
            imageViewVisibility = isErrand ? View.GONE : View.VISIBLE;
            publishType1 += "]";
            Context contextreadStatusRes = this.readIcon.getContext();
            // A status of "0" picks yq_service_askread for the read icon, and any other status
            // picks yq_service_read.
            int imageResource = isTender ? R.drawable.yq_service_askread : R.drawable.yq_service_read;
            // AppCompatResources loads the drawable in a way that also handles vector drawables on
            // older platforms.
            readStatusRes = androidx.appcompat.content.res.AppCompatResources.getDrawable(contextreadStatusRes, imageResource);
            // A status of "0" gives yq_service_read2 for the base imageView, and any other status
            // gives yq_service_read1.
            if (isTender) {
                Context imageViewContext = this.imageView.getContext();
                int imageResource1 = R.drawable.yq_service_read2;
                remindRes = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewContext, imageResource1);
            } else {
                Context imageViewContext = this.imageView.getContext();
                int imageResource1 = R.drawable.yq_service_read1;
                remindRes = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewContext, imageResource1);
            }
        }
        // This block is entered only when the mask-3 block above ran, since bits 64 and 128 are
        // set nowhere else. In that case exactly one of them is set.
        if ((dirtyFlags & 192L) != 0L) {

            if (data != null) {
                // getHasRead() supplies the read count that is appended to the chosen string.
                statusTip31 = data.getHasRead();
            }
            // With bit 128 (isErrand) the service_readno_tip3 string is built. With bit 64 the
            // service_readno_tip string is built, and the other string stays null.
            if ((dirtyFlags & 128L) != 0L) {
                statusTip21 = this.statusText.getResources().getString(R.string.service_readno_tip3) + statusTip31;
            }
            if ((dirtyFlags & 64L) != 0L) {
                statusTip32 = this.statusText.getResources().getString(R.string.service_readno_tip) + statusTip31;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // For example, when isErrand is true, bit 128 was set, so statusTip21 holds tip3 plus
            // the read count and becomes the status text.
            tag = isErrand ? statusTip21 : statusTip32;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.imageView.setVisibility(imageViewVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, remindRes);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.readIcon, readStatusRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, statusTip1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remindText, publishType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, publishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, publishType1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, publishTime1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, tag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNoText, statusTip2);
            // readNoText shares imageViewVisibility, so it and imageView hide together when
            // isErrand.
            this.readNoText.setVisibility(imageViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((ServiceNewsListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }
}
