/*
 * Turns two bindable values into a download row's views. Each setter stores its value, ORs a bit
 * into mDirtyFlags (0x1 for downloadInfo, 0x2 for fileInfo) and requests a rebind. executeBindings
 * then takes the flags under the lock and rebinds only the groups whose mask matches. The status
 * integer from downloadInfo decides which of failedView, progressLayout or statusIcon is visible.
 * fileInfo supplies the text fields and, through FileUtils, the type icon.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.vo.DownloadInfoVO;
import cn.renvetia.model.entity.vo.YQFileVO;
import cn.renvetia.support.view.DonutProgress;

import com.renvetia.yq_parks.R;
import app.ui.utils.FileUtils;

/**
 * Binds a download row: file details come from fileInfo, and status visuals come from
 * downloadInfo.
 */
public class DownloadItemBindingImpl extends DownloadItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 12 are reached only by id, and the private constructor casts them into its
        // call to the base constructor.
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.action_area, 10);
        sViewsWithIds.put(R.id.download_progress_2, 11);
        sViewsWithIds.put(R.id.download_progress, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 6 of the bindings array, kept here because the base class does not store it. It is
     * visible while the status is 0.
     */
    @NonNull
    private final RelativeLayout progressLayout;
    // state
    private long mDirtyFlags = -1L;

    public DownloadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root at 0, tagged views 1 to 8, and id-mapped views 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable fiftDrawable = null;
        java.lang.String attaType = null;
        YQFileVO fileInfo = this.fileInfo;
        java.lang.String fsize = null;
        java.lang.String fuploadDate = null;
        Drawable iconDrawable = null;
        DownloadInfoVO downloadInfo = this.downloadInfo;
        // These hold defaults for when a group is skipped or its source is null. The visibility
        // ints start at 0, which equals View.VISIBLE, but they are applied only inside the 0x5
        // group, where they are always reassigned first.
        int status = 0;
        int statusLoading = 0;
        int statusError = 0;
        boolean attaTypeNull = false;
        int iconVisible = 0;
        boolean isSuccess = false;
        boolean attaTypeImgNull = false;
        java.lang.String fattaName = null;

        // Mask 0x5 guards the downloadInfo reads and 0x6 guards the fileInfo reads. The 0x4 bit
        // from invalidateAll is in both.
        if ((dirtyFlags & 0x5L) != 0) {


            // If downloadInfo is null, status stays 0, which counts as loading and shows
            // progressLayout.
            if (downloadInfo != null) {
                // read downloadInfo.icon
                iconDrawable = downloadInfo.getIcon();
                // read downloadInfo.status
                status = downloadInfo.getStatus();
            }


            // read (downloadInfo.status) == (-1)
            isSuccess = (status) == (-1);
            // read (downloadInfo.status) == (0)
            attaTypeNull = (status) == (0);
            // read (downloadInfo.status) == (1)
            attaTypeImgNull = (status) == (1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isSuccess) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (attaTypeNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (attaTypeImgNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // For status -1, 0 or 1 exactly one of the three views is visible, and any other
            // status hides all three. For example, status -1 shows only failedView.
            statusError = (isSuccess) ? (View.VISIBLE) : (View.GONE);
            statusLoading = (attaTypeNull) ? (View.VISIBLE) : (View.GONE);
            iconVisible = (attaTypeImgNull) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {


            // A null fileInfo leaves all four strings null, so the text views get null text and
            // getFileTypeIcon receives null.
            if (fileInfo != null) {
                // read fileInfo.AttaTypeImg
                attaType = fileInfo.getAttaTypeImg();
                // read fileInfo.UploadDate
                fuploadDate = fileInfo.getUploadDate();
                // read fileInfo.AttaName
                fattaName = fileInfo.getAttaName();
                // read fileInfo.AttaSize
                fsize = fileInfo.getAttaSize();
            }


            // read FileUtils.getFileTypeIcon(fileInfo.AttaTypeImg)
            fiftDrawable = FileUtils.getFileTypeIcon(attaType);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All three setVisibility calls run on every 0x5 pass. For example, a status change
            // from 1 to -1 hides statusIcon and shows failedView in the same pass.
            this.statusIcon.setVisibility(iconVisible);
            this.progressLayout.setVisibility(statusLoading);
            this.failedView.setVisibility(statusError);
            // The same icon drawable is set on both statusIcon and actionIcon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, iconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionIcon, iconDrawable);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: calling only setFileInfo sets 0x2, so the next pass matches 0x6 but not
            // 0x5, and only these four views change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, fattaName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.typeIcon, fiftDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, fsize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, fuploadDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 sets the bit shared by both masks, so a full refresh rebinds both the status and
            // the file fields.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private DownloadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The arguments pass slots 10, 9, 5, 12, 11, 2, 1, 8, 3, 7 and
        // 4 to the base parameters in order, so slot numbers and parameter order must change
        // together.
        super(bindingComponent, root, 0
                        , (RelativeLayout) bindings[10]
                        , (RelativeLayout) bindings[9]
                        , (ImageView) bindings[5]
                        , (DonutProgress) bindings[12]
                        , (ProgressBar) bindings[11]
                        , (TextView) bindings[2]
                        , (ImageView) bindings[1]
                        , (TextView) bindings[8]
                        , (TextView) bindings[3]
                        , (ImageView) bindings[7]
                        , (TextView) bindings[4]
                );
        // Each tagged view's binding tag is cleared once the view has been taken from the array.
        this.statusIcon.setTag(null);
        this.nameView.setTag(null);
        this.typeIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout = (RelativeLayout) bindings[6];
        this.progressLayout.setTag(null);
        this.failedView.setTag(null);
        this.sizeView.setTag(null);
        this.actionIcon.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 4 and requests the first pass, which fills both the status
        // and the file groups.
        invalidateAll();
    }

    /**
     * The value is stored before its flag is set, so the pass that the rebind triggers reads the
     * new value. null is accepted.
     */
    public void setDownloadInfo(@Nullable DownloadInfoVO value) {
        this.downloadInfo = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports BR.downloadInfo to this binding's property-change listeners before the rebind is
        // requested.
        notifyPropertyChanged(BR.downloadInfo);
        super.requestRebind();
    }

    public void setFileInfo(@Nullable YQFileVO value) {
        this.fileInfo = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fileInfo);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // fileInfo is checked first. A value of the wrong type for either id throws
        // ClassCastException at the cast.
        if (BR.fileInfo == variableId) {
            setFileInfo((YQFileVO) variable);
        }
        else if (BR.downloadInfo == variableId) {
            setDownloadInfo((DownloadInfoVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no observables are registered, so there is nothing to react to.
        return false;
    }
}
