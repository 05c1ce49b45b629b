/*
 * Binds an enterprise detail screen to one IndustryEnterpriseBaseVO and keeps twelve of the twenty
 * views its constructor receives. Most views are renamed as they are stored, so field names do not
 * match parameter names. Enterprise data enters through setEnterprise.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class IndustryEnterpriseDetailBinding extends ViewDataBinding{

    @Bindable
    protected IndustryEnterpriseBaseVO mEnterprise;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView typeText;

    /**
     * Holds the RelativeLayout passed as serviceLayout1. It is not the LinearLayout parameter also
     * named headerLayout, which is not stored.
     */
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * infoLayout is the view passed as businessLayout, and footerLayout below is the one passed as
     * innovationLayout.
     */
    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RecyclerView recyclerA;

    @NonNull
    public final RecyclerView recyclerB;

    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;

    /**
     * Holds the view passed as iconC. The constructor's icon parameter is a different view and is
     * not kept.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView textC;

    @NonNull
    public final TextView textD;

    /**
     * naturalLayout, serviceLayout2, the three arrow images, the icon image, the list scroll view
     * and the LinearLayout headerLayout are accepted but dropped after the call.
     */
    protected IndustryEnterpriseDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                                  TextView title,
                                                  LinearLayout headerLayout,
                                                  ImageView icon,
                                                  TextView creditCode,
                                                  ImageView iarrow,
                                                  TextView type,
                                                  RelativeLayout naturalLayout,
                                                  RelativeLayout serviceLayout1,
                                                  RelativeLayout serviceLayout2,
                                                  RelativeLayout businessLayout,
                                                  RelativeLayout innovationLayout,
                                                  RecyclerView recycler1,
                                                  RecyclerView recycler2,
                                                  VpSwipeRefreshLayout refreshLayout,
                                                  ScrollView list,
                                                  ImageView iconC,
                                                  ImageView iarrow1,
                                                  TextView text1,
                                                  ImageView iarrow2,
                                                  TextView text2){
        super(bindingComponent, root, localFieldCount);

        this.nameText = title;
        this.codeText = creditCode;
        this.typeText = type;
        this.headerLayout = serviceLayout1;
        this.infoLayout = businessLayout;
        this.footerLayout = innovationLayout;
        // recyclerA and recyclerB keep the order of recycler1 and recycler2. textC and textD take
        // text1 and text2 the same way.
        this.recyclerA = recycler1;
        this.recyclerB = recycler2;
        this.refreshLayout = refreshLayout;
        this.icon = iconC;
        this.textC = text1;
        this.textD = text2;
    }

    public abstract void setEnterprise(@Nullable IndustryEnterpriseBaseVO enterprise);
}
