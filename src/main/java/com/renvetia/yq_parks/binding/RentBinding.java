package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the rent screen: the rooms list frame and the data list frame the activity fills with
 * fragments. No variables.
 */
public abstract class RentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout roomsList;
    @NonNull
    public final FrameLayout dataList;

    protected RentBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout dataList, FrameLayout roomsList) {
        super(bindingComponent, root, localFieldCount);
        this.roomsList = roomsList;
        this.dataList = dataList;
    }
}
