/*
 * Describes the binding for a competitor layout with two ScrollView containers and six EditText
 * fields. Each view is a public final reference, so callers read and write the views directly
 * without looking them up. The constructor passes its first three arguments to ViewDataBinding and
 * stores the rest. The bound value lives in mCompetitor, and setResponse is the abstract entry
 * point an implementation must provide to fill it and refresh the views.
 */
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
    public final ScrollView detailLayout;
    @NonNull
    public final ScrollView editLayout;
    @NonNull
    public final EditText competitorName;
    @NonNull
    public final EditText companyName;
    @NonNull
    public final EditText currentProgress;
    @NonNull
    public final EditText otherAdvantage;
    @NonNull
    public final EditText otherDisadvantage;
    @NonNull
    public final EditText solutions;

    /**
     * The value the competitor fields bind from. It is set only through setResponse.
     */
    @Bindable
    protected EnterpriseCompetitorQueryResponse mCompetitor;

    protected EnterpriseCompetitorBinding(Object bindingComponent, View root, int localFieldCount,
                                          ScrollView detailLayout, ScrollView editLayout, EditText competitorName,
                                          EditText companyName, EditText currentProgress, EditText otherAdvantage,
                                          EditText otherDisadvantage, EditText solutions) {
        super(bindingComponent, root, localFieldCount);
        this.detailLayout = detailLayout;
        this.editLayout = editLayout;
        this.competitorName = competitorName;
        this.companyName = companyName;
        this.currentProgress = currentProgress;
        this.otherAdvantage = otherAdvantage;
        this.otherDisadvantage = otherDisadvantage;
        this.solutions = solutions;
    }

    public abstract void setResponse(@Nullable EnterpriseCompetitorQueryResponse Competitor);

}
