/*
 * Holds the two views of a voice-note row and the FileInfo behind it, and a generated subclass
 * supplies setFileInfo. The constructor hands the component, root and field count to
 * ViewDataBinding and keeps both views as public final fields.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.telvobex.feep.collaboration.model.FileInfo;

/**
 * Base for one recorded voice note: the clear button and the voice layout the adapter plays on
 * click.
 */
public abstract class VoiceRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearVoice;
    @NonNull
    public final LinearLayout voiceLayout;

    @Bindable
    protected FileInfo mFile;

    protected VoiceRecordBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView clearVoice, LinearLayout voiceLayout) {
        super(bindingComponent, root, localFieldCount);
        this.clearVoice = clearVoice;
        this.voiceLayout = voiceLayout;
    }

    public abstract void setFileInfo(@Nullable FileInfo fileInfo);
}
