/*
 * Binds a business analysis layout to one BusinessAnalysisVO and keeps only the title text view of
 * the four views handed to its constructor.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessAnalysisVO;

public abstract class BusinessAnalysisBinding extends ViewDataBinding{

    @Bindable
    protected BusinessAnalysisVO analysis;

    @NonNull
    public final TextView title;

    /**
     * iconBg, note and icon are accepted but not stored, so title is the only view reachable from
     * this class.
     */
    protected BusinessAnalysisBinding(Object bindingComponent, View root, int localFieldCount,
                                          ImageView iconBg,
                                          TextView note,
                                          TextView title,
                                          ImageView icon){
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

}
