/*
 * Abstract binding for an industry enterprise item that exposes name, code and status text views
 * and a container layout as public fields. The bindable enterprise value is set through the
 * abstract setIndustryEnterprise.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryEnterpriseVO;

public abstract class IndustryEnterpriseBinding extends ViewDataBinding {

    @Bindable
    protected IndustryEnterpriseVO industryEnterprise;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * The three text arguments map in order to nameView, codeView and statusView, and the linear
     * layout maps to containerLayout.
     */
    protected IndustryEnterpriseBinding(Object binding, View view, int d,
                                        TextView textView,
                                        TextView textView1,
                                        TextView textView2,
                                        LinearLayout linearLayout) {
        super(binding, view, d);
        this.nameView = textView;
        this.codeView = textView1;
        this.statusView = textView2;
        this.containerLayout = linearLayout;
    }

    public abstract void setIndustryEnterprise(
            @Nullable IndustryEnterpriseVO vo);
}
