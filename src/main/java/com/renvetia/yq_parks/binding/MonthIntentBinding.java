/*
 * Keeps final references to a trend image, its text and a RelativeLayout for a header cell. They
 * are set once in the protected constructor, after ViewDataBinding's own setup, and are exposed
 * for callers to fill.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the base-info header cell: the month-intention text and its trend image. No variables.
 */
public abstract class MonthIntentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView monthIntentImage;
    @NonNull
    public final TextView monthIntentText;
    @NonNull
    public final RelativeLayout rootLayout;

    protected MonthIntentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView monthIntentImage, TextView monthIntentText, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.monthIntentImage = monthIntentImage;
        this.monthIntentText = monthIntentText;
        this.rootLayout = rootLayout;
    }
}
