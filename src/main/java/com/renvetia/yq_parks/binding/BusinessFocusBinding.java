/*
 * Binds a focus item layout to one BusinessFocusVO and keeps four views passed in by a subclass.
 * The constructor renames each view as it stores it, and setFocus is the entry point for new data.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessFocusVO;

public abstract class BusinessFocusBinding extends ViewDataBinding{

    @Bindable
    protected BusinessFocusVO mFocus;

    @NonNull
    public final ImageView iconA;

    @NonNull
    public final ImageView iconB;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView countText;

    protected BusinessFocusBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView imageCollect,
                                       ImageView imageCoop,
                                       LinearLayout layoutAction,
                                       TextView count){
        super(bindingComponent, root, localFieldCount);
        // iconA is the view passed as imageCollect and iconB is the one passed as imageCoop.
        // actionLayout comes from layoutAction and countText comes from count.
        this.iconA = imageCollect;
        this.iconB = imageCoop;
        this.actionLayout = layoutAction;
        this.countText = count;
    }

    public abstract void setFocus(@Nullable BusinessFocusVO focus);
}
