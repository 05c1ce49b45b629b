/*
 * Abstract binding for a business track layout that keeps the root linear layout, four image views
 * and three text views as public fields. It also holds a bindable business track field for the
 * concrete subclass to fill. It declares no setter of its own, so any binding of the track value
 * happens in the subclass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessTrackVO;

public abstract class BusinessTrackBinding2 extends ViewDataBinding {

    @Bindable
    protected BusinessTrackVO businessTrack;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final ImageView fourthImageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;

    /**
     * The four image arguments map in order to firstImageView through fourthImageView. The first
     * two text views become the title and subtitle, and textView3 becomes the value view.
     */
    protected BusinessTrackBinding2(Object binding, View view, int d,
                                    LinearLayout linearLayout,
                                    ImageView imageView,
                                    ImageView imageView1,
                                    ImageView imageView2,
                                    ImageView imageView3,
                                    LinearLayout linearLayout1,
                                    TextView textView,
                                    TextView textView1,
                                    TextView textView2,
                                    TextView textView3) {
        super(binding, view, d);
        this.rootLayout = linearLayout;
        this.firstImageView = imageView;
        this.secondImageView = imageView1;
        this.thirdImageView = imageView2;
        this.fourthImageView = imageView3;
        this.titleView = textView;
        this.subtitleView = textView1;
        this.valueView = textView3;
    }
}
