/*
 * Abstract binding base for an industry payment list screen: it exposes the loading mask, title,
 * totals, list, empty state, filter text, refresh layout, sum and footer views as public final
 * fields. It also declares two @Bindable variables, the head totals and the current request, which
 * subclasses fill through the two abstract setters.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.renvetia.model.entity.industry.IndustryPayVO;
import cn.renvetia.model.protocol.industry.IndustryPayRequest;
import cn.renvetia.support.view.LoadingMaskView;

public abstract class IndustryPayBinding2 extends ViewDataBinding {

    @NonNull
    public final LoadingMaskView loadingMaskView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView sumText;

    @NonNull
    public final TextView footerText;

    /**
     * Head data shown above the list; a subclass fills it through setHeadData.
     */
    @Bindable
    protected IndustryPayVO.HeadDatasBean mHeadData;

    /**
     * Request whose fields a subclass can show, set through setRequest.
     */
    @Bindable
    protected IndustryPayRequest mRequest;

    /**
     * Fourteen views come in; only the nine with matching fields below are kept.
     */
    protected IndustryPayBinding2(Object bindingComponent, View root,
                                  int localFieldCount, LoadingMaskView loadingMaskView, ImageView backIcon, TextView title, ImageView closeIcon, TextView totalText, ListView listView,
                                  RelativeLayout layout, RelativeLayout conditionLayout, RelativeLayout emptyLayout, TextView conditionText, SwipeRefreshLayout refreshLayout, TextView sumText,
                                  ImageView sortIcon, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.loadingMaskView = loadingMaskView;
        // The title parameter is stored as titleText.
        this.titleText = title;
        this.totalText = totalText;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        // The argument named conditionText is the view stored as filterText.
        this.filterText = conditionText;
        this.refreshLayout = refreshLayout;
        this.sumText = sumText;
        this.footerText = footerText;
    }

    public abstract void setRequest(@Nullable IndustryPayRequest request);

    public abstract void setHeadData(@Nullable IndustryPayVO.HeadDatasBean headDatasBean);

}
