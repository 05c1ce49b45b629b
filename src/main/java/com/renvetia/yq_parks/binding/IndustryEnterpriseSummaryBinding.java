/*
 * Binds an enterprise summary row to one IndustryEnterpriseBaseVO and keeps six of the ten views
 * its constructor takes. The text views are renamed as they are stored, and data enters through
 * setEnterprise.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;

public abstract class IndustryEnterpriseSummaryBinding extends ViewDataBinding{

    @Bindable
    protected IndustryEnterpriseBaseVO mEnterprise;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView dateText;

    /**
     * icon, containerLayout, iconArrow and iconTip are accepted but not stored, so they cannot be
     * reached through this class.
     */
    protected IndustryEnterpriseSummaryBinding(Object bindingComponent, View root, int localFieldCount,
                                                   TextView title,
                                                   ImageView icon,
                                                   TextView creditCode,
                                                   RelativeLayout containerLayout,
                                                   RelativeLayout leftLayout,
                                                   RelativeLayout rightLayout,
                                                   ImageView iconArrow,
                                                   TextView type,
                                                   ImageView iconTip,
                                                   TextView date){
        super(bindingComponent, root, localFieldCount);

        // nameText, codeText, typeText and dateText come from title, creditCode, type and date.
        // leftLayout and rightLayout keep their parameter names.
        this.nameText = title;
        this.codeText = creditCode;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.typeText = type;
        this.dateText = date;
    }

    public abstract void setEnterprise(@Nullable IndustryEnterpriseBaseVO enterprise);
}
