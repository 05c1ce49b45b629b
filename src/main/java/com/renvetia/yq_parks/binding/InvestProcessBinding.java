/*
 * Abstract data-binding base for an investment-process view. A subclass constructor hands over the
 * recycler view and text views, the list and four texts are kept as public fields, and setItem is
 * left for subclasses to bind an InvestProcessBean.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InvestProcessBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    // variables
    @Bindable
    protected cn.renvetia.model.protocol.business.InvestProMainPageResponse.InvestProcessBean mItem;

    // layoutRoot and labelText are accepted but not kept as fields
    protected InvestProcessBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.RelativeLayout layoutRoot
            , android.widget.TextView firstText
            , android.widget.TextView labelText
            , android.widget.TextView secondText
            , android.widget.TextView thirdText
            , android.widget.TextView fourthText
    ) {
        // The parent is set up before the view fields are assigned, and the final fields keep each
        // reference fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Declared here so callers can bind an item, or null, without knowing the concrete subclass.
     */
    public abstract void setItem(@Nullable cn.renvetia.model.protocol.business.InvestProMainPageResponse.InvestProcessBean item);

}
