/*
 * Binds one service news entry to a card: type, publish time, title, a read count line and an
 * image loaded from the entry's URL. setNewsItem, or setVariable with the item id, stores the
 * entry and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the
 * bits under the lock, then writes all five views when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindings;

import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceNewsItemBinding4 extends ServiceNewsItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final TextView typeView;
    @NonNull
    private final TextView publishTimeView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView readNoView;
    @NonNull
    private final ImageView imageView;

    private long dirtyFlags = -1L;

    public ServiceNewsItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the card root at 0, four text views at 1 to 4 and the image view at 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private ServiceNewsItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[0]);
        this.typeView = (TextView) bindings[1];
        this.typeView.setTag(null);
        this.publishTimeView = (TextView) bindings[2];
        this.publishTimeView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.readNoView = (TextView) bindings[4];
        this.readNoView.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        // The card's tag is cleared like the others. setRootTag then stores this binding on the
        // root view, which is how the data binding library finds the binding for an existing view.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setNewsItem(@Nullable ServiceNewsListResponse.ListBean newsItem) {
        this.newsItem = newsItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceNewsListResponse.ListBean newsItem = this.newsItem;
        String newsItemTitle = null;
        String readNoText = null;
        String newsItemImgurl = null;
        String newsItemPublishTime = null;
        String newsItemType = null;
        String newsItemHasRead = null;

        if ((dirtyFlags & 3) != 0) {
            if (newsItem != null) {
                newsItemTitle = newsItem.getTitle();
                newsItemImgurl = newsItem.getImgurl();
                newsItemPublishTime = newsItem.getPublishTime();
                newsItemType = newsItem.getType();
                newsItemHasRead = newsItem.getHasRead();
            }
            // The read count line is the service_readno_tip string followed by hasRead; a null
            // entry or a null hasRead yields the prefix followed by the text null. The resource is
            // looked up again on every entry-driven pass.
            readNoText = this.readNoView.getResources().getString(R.string.service_readno_tip)
                    + newsItemHasRead;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.typeView, newsItemType);
            TextViewBindingAdapter.setText(this.publishTimeView, newsItemPublishTime);
            TextViewBindingAdapter.setText(this.titleView, newsItemTitle);
            TextViewBindingAdapter.setText(this.readNoView, readNoText);

            // The image URL, which may be null, goes to ImageBindings.loadImage on the same passes
            // as the texts.
            ImageBindings.loadImage(this.imageView, newsItemImgurl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Wrong-typed values fail the cast; null passes it and clears the entry, so the next
            // pass writes null texts.
            setNewsItem((ServiceNewsListResponse.ListBean) variable);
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
