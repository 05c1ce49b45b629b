/*
 * Shows one picked file in a gallery row. setItem stores a TakeFileAdapter.TakeFileItem, raises
 * bit 0x1 and announces BR.fileItem, and executeBindings turns the item's name, size and path into
 * texts, a type icon and a photo. FileUtils.isImageFile on the path decides which of the icon and
 * the photo is visible, and only one of them is shown at a time. invalidateAll uses bit 0x2, and
 * either bit rewrites every view.
 */
package com.renvetia.yq_parks.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindings;
import app.ui.utils.FileUtils;
import cn.renvetia.support.view.takefile.TakeFileAdapter;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class TakeFileItemBinding extends GalleryTakeFileItemBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout root;

    static {
        viewsWithIds.put(R.id.container, 5);
        viewsWithIds.put(R.id.del_btn, 6);
    }

    public TakeFileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 to 4 are the two images and two texts, and 5 and
        // 6 are the views from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private TakeFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (RelativeLayout) objs[5]
                , (TextView) objs[6]
                , (TextView) objs[3]
                , (ImageView) objs[1]
                , (ImageView) objs[2]
                , (TextView) objs[4]
        );
        fileNameText.setTag(null);
        fileIcon.setTag(null);
        filePhoto.setTag(null);
        this.root = (RelativeLayout) objs[0];
        this.root.setTag(null);
        fileSizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable final TakeFileAdapter.TakeFileItem fileItem) {
        this.fileItem = fileItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fileItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a setItem made during the pass from being
            // lost; its bit causes another pass.
            this.dirtyFlags = 0;
        }
        final TakeFileAdapter.TakeFileItem fileItem = this.fileItem;

        int photoVisibility = 0;
        String fileName = null;
        String fileSize = null;
        String fileUrl = null;
        Drawable drawableIcon = null;
        boolean isPhoto = false;
        int iconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves path and name null. They are still passed to FileUtils, whose
            // result then decides the visibilities.
            if (fileItem != null) {
                fileSize = fileItem.getSize();
                fileUrl = fileItem.getPath();
                fileName = fileItem.getName();
            }

            isPhoto = FileUtils.isImageFile(fileUrl);
            // The type icon is derived from the file name, while the image check uses the path.
            drawableIcon = FileUtils.getFileTypeIcon(fileName);

            if ((dirtyFlags & 0x3L) != 0) {
                if (isPhoto) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // The two visibilities are always opposite: an image shows filePhoto and hides
            // fileIcon, and any other file does the reverse.
            iconVisibility = isPhoto ? View.GONE : View.VISIBLE;
            photoVisibility = isPhoto ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.fileNameText, fileName);

            ImageViewBindingAdapter.setImageDrawable(this.fileIcon, drawableIcon);
            this.fileIcon.setVisibility(iconVisibility);
            this.filePhoto.setVisibility(photoVisibility);
            // loadImage is called with the path for every item, including non-images whose photo
            // view is GONE.
            ImageBindings.loadImage(this.filePhoto, fileUrl);

            TextViewBindingAdapter.setText(this.fileSizeText, fileSize);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fileItem == variableId) {
            setItem((TakeFileAdapter.TakeFileItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
