/*
 * Keeps the six views of a picked-file row and the bindable item for a subclass, which must
 * implement setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.takefile.TakeFileAdapter;

/**
 * Base for one picked file: the clickable file area, the delete button, name, size, type icon and
 * photo preview.
 */
public abstract class GalleryTakeFileItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fileView;
    @NonNull
    public final TextView deleteView;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final ImageView fileIcon;
    @NonNull
    public final ImageView filePhoto;
    @NonNull
    public final TextView fileSizeText;

    /**
     * Protected so the subclass can store the item and read it during its pass. It starts null.
     */
    @Bindable
    protected TakeFileAdapter.TakeFileItem fileItem;

    /**
     * Every view passed in is stored, each under the same position it has in the parameter list.
     */
    protected GalleryTakeFileItemBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout fileView, TextView deleteView, TextView fileNameText, ImageView fileIcon,
            ImageView filePhoto, TextView fileSizeText) {
        super(bindingComponent, root, localFieldCount);
        this.fileView = fileView;
        this.deleteView = deleteView;
        this.fileNameText = fileNameText;
        this.fileIcon = fileIcon;
        this.filePhoto = filePhoto;
        this.fileSizeText = fileSizeText;
    }

    /**
     * A subclass decides how the item reaches the six views, and null is permitted.
     */
    public abstract void setItem(@Nullable TakeFileAdapter.TakeFileItem item);
}
