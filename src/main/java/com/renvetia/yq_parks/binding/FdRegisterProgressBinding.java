/*
 * Exposes a MagicProgressBar and holds the registration ListBean that a subclass binds through
 * setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.fd.FdRegisterInfoResponse;

import com.liulishuo.magicprogresswidget.MagicProgressBar;

/**
 * Auto-generated.
 */
public abstract class FdRegisterProgressBinding extends ViewDataBinding {

    /**
     * Public and final, so callers can set the bar's progress themselves; this class derives
     * nothing from the item.
     */
    @NonNull
    public final MagicProgressBar progressBar;

    @Bindable
    protected FdRegisterInfoResponse.ListBean item;

    protected FdRegisterProgressBinding(Object bindingComponent, View root, int localFieldCount,
                                        MagicProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    /**
     * Accepts null, per its annotation.
     */
    public abstract void setItem(@Nullable FdRegisterInfoResponse.ListBean item);
}
