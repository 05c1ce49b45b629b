/*
 * Base for a building filter row binding. It stores the name text and container passed to its
 * constructor and declares setFilterType, leaving to a subclass how the bindable filterType entry
 * reaches those views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;

public abstract class YqwyBuildingFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout container;
    @Bindable
    protected YqwyBuildingFilterTypeListResponse.ListBean filterType;

    protected YqwyBuildingFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView nameText, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.container = container;
    }

    /**
     * The filter type may be null, as its annotation allows.
     */
    public abstract void setFilterType(@Nullable YqwyBuildingFilterTypeListResponse.ListBean filterType);
}
