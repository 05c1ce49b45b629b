/*
 * Base binding for a recently relet list row. It keeps a YqwyRecentlyReletListResponse.ListBean in
 * a @Bindable field and declares setItem as abstract, so a concrete subclass handles storing and
 * binding it.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse;

public abstract class YqwyRecentlyReletItemBinding extends ViewDataBinding {

    @Bindable
    protected YqwyRecentlyReletListResponse.ListBean item;

    protected YqwyRecentlyReletItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable YqwyRecentlyReletListResponse.ListBean item);
}
