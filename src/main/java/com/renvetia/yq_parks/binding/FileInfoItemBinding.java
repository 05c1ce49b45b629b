/*
 * Binds a FileInfo held in mFileInfo into two TextViews of a file row that also has a type image
 * and a delete view. setFileInfo, or setVariable with BR.item, stores the object, sets dirty bit
 * 0x1, notifies observers and requests a rebind. invalidateAll from the constructor sets 0x2
 * instead. executeBindings snapshots and clears the bits under the lock and, when either bit of
 * 0x3 is set, copies the file name and size into the two texts.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.telvobex.feep.collaboration.model.FileInfo;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class FileInfoItemBinding extends FileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_type, 3);
        sViewsWithIds.put(R.id.file_delete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mFileContainer;

    public FileInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root container at 0, the two tagged texts at 1 and 2, and the id-only
        // image and delete views at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mFileContainer = (android.widget.LinearLayout) bindings[0];
        this.mFileContainer.setTag(null);
        this.sizeText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFileInfo(@Nullable FileInfo fileInfo) {
        this.mFileInfo = fileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.item, the same id that setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileInfo fileInfo = mFileInfo;
        java.lang.String fileInfoFileName = null;
        java.lang.String fileInfoSize = null;

        // A null fileInfo leaves both strings null, which clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fileInfo != null) {
                    // read fileInfo.size
                    fileInfoSize = fileInfo.getSize();
                    // read fileInfo.fileName
                    fileInfoFileName = fileInfo.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.sizeText, fileInfoFileName);
            TextViewBindingAdapter.setText(this.timeText, fileInfoSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.item returns false and leaves mFileInfo untouched. A matching id
        // casts the value, so an object of another type throws ClassCastException.
        if (BR.item == variableId) {
            setFileInfo((FileInfo) variable);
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
