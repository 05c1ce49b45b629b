/*
 * Abstract data-binding base for an industry payment screen. A concrete subclass passes in the
 * found views, and the constructor keeps the loading mask, title and header text, list view,
 * container and the A/B/C value views as public non-null fields. The header data and the request
 * are separate bindable variables, each attached through its own abstract setter that the subclass
 * implements.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryPayVO;
import cn.renvetia.model.protocol.industry.IndustryPayRequest;
import cn.renvetia.support.view.LoadingMaskView;

public abstract class IndustryPayBinding5 extends ViewDataBinding {
    @NonNull
    public final LoadingMaskView loadingMask;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final ListView listView;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView imageIconA;
    @NonNull
    public final TextView textValueA;
    @NonNull
    public final ImageView imageIconB;
    @NonNull
    public final TextView textValueB;
    @NonNull
    public final TextView textValueC;
    @Bindable
    protected IndustryPayVO.HeadDatasBean headData;
    /**
     * Bound alongside headData but set on its own through setPayRequest; null is accepted.
     */
    @Bindable
    protected IndustryPayRequest payRequest;

    /**
     * The arguments are positional and many share a type (TextView, ImageView, RelativeLayout), so
     * a subclass has to pass them in exactly this order. containerLayout is the third
     * RelativeLayout argument, not layoutA or layoutB.
     */
    protected IndustryPayBinding5(Object bindingComponent, View root, int localFieldCount, LoadingMaskView loadingMask, ImageView backImage, TextView textTitle, ImageView iconRefresh, TextView textHeader, ListView listView, RelativeLayout layoutA, RelativeLayout layoutB, RelativeLayout containerLayout, ImageView imageIconA, TextView textValueA, ImageView imageIconB, TextView textValueB, ImageView imageIconC, TextView textValueC) {
        super(bindingComponent, root, localFieldCount);
        this.loadingMask = loadingMask;
        this.textTitle = textTitle;
        this.textHeader = textHeader;
        this.listView = listView;
        this.containerLayout = containerLayout;
        this.imageIconA = imageIconA;
        this.textValueA = textValueA;
        this.imageIconB = imageIconB;
        this.textValueB = textValueB;
        this.textValueC = textValueC;
    }

    public abstract void setPayRequest(@Nullable IndustryPayRequest payRequest);

    public abstract void setHeadData(@Nullable IndustryPayVO.HeadDatasBean headData);

}
