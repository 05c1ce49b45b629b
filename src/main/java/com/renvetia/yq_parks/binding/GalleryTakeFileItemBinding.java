package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.takefile.TakeFileAdapter;

/**
 * One row of TakeFileAdapter (layout yq_com_gallery_take_file_item): the row (fileView), its
 * delete button, the file's name and size, and either its type icon or a photo preview.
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

    @Nullable
    protected TakeFileAdapter.TakeFileItem fileItem;

    protected GalleryTakeFileItemBinding(Object bindingComponent, View root, int localFieldCount,
                                         RelativeLayout fileView, TextView deleteView, TextView fileNameText,
                                         ImageView fileIcon, ImageView filePhoto, TextView fileSizeText) {
        super(bindingComponent, root, localFieldCount);
        this.fileView = fileView;
        this.deleteView = deleteView;
        this.fileNameText = fileNameText;
        this.fileIcon = fileIcon;
        this.filePhoto = filePhoto;
        this.fileSizeText = fileSizeText;
    }

    public abstract void setItem(@Nullable TakeFileAdapter.TakeFileItem fileItem);

    @Nullable
    public TakeFileAdapter.TakeFileItem getItem() {
        return fileItem;
    }
}
