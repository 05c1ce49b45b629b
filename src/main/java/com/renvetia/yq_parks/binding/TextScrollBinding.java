/*
 * Abstract binding base for a scrolling text layout; of the three views a subclass supplies, the
 * emptyText view is stored in a public final field.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextScrollBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView emptyText;

    protected TextScrollBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout dataList
        , android.widget.TextView emptyText
        , android.widget.ScrollView scrollWrap
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
    }
}
