package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.business.EnterpriseCompetitorQueryResponse;

/**
 * -竞争对手
 */
public abstract class EnterpriseCompetitorBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView svTop;
    @NonNull
    public final ScrollView svBottom;
    @NonNull
    public final EditText etFirst;
    @NonNull
    public final EditText etSecond;
    @NonNull
    public final EditText etThird;
    @NonNull
    public final EditText etFourth;
    @NonNull
    public final EditText etFifth;
    @NonNull
    public final EditText etSixth;

    /**
     * The value the competitor fields bind from. It is set only through setCompetitor.
     */
    @Bindable
    protected EnterpriseCompetitorQueryResponse mCompetitor;

    /**
     * The six edit texts are taken in order, first to sixth. Passing them in another order binds
     * data to the wrong field.
     */
    protected EnterpriseCompetitorBinding(Object bindingComponent, View root, int localFieldCount,
                                          ScrollView svTop, ScrollView svBottom, EditText etFirst,
                                          EditText etSecond, EditText etThird, EditText etFourth,
                                          EditText etFifth, EditText etSixth) {
        super(bindingComponent, root, localFieldCount);
        this.svTop = svTop;
        this.svBottom = svBottom;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.etThird = etThird;
        this.etFourth = etFourth;
        this.etFifth = etFifth;
        this.etSixth = etSixth;
    }

    /**
     * Implementations store the value in mCompetitor and schedule a rebind. Null is allowed.
     */
    public abstract void setCompetitor(@Nullable EnterpriseCompetitorQueryResponse Competitor);

}
