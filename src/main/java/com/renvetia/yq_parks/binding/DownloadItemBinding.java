package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

/**
 * Binds a download state (downloadInfo) and file metadata (businessFile) onto one row. Each group
 * is rewritten only when its own bit or the invalidate-all bit is set.
 */
public class DownloadItemBinding extends com.renvetia.yq_parks.binding.BaseDownloadItemBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
sViewsWithIds.put(R.id.container, 9);
sViewsWithIds.put(R.id.action_area, 10);
sViewsWithIds.put(R.id.download_progress_2, 11);
sViewsWithIds.put(R.id.download_progress, 12);
}
// views
@NonNull
private final android.widget.RelativeLayout mRootLayout;
    @NonNull
private final android.widget.RelativeLayout mActionArea;

// flag 0x1: downloadInfo, 0x2: businessFile, 0x4: invalidate all
private long mDirtyFlags = -1L;
public DownloadItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 13 slots. Slots 0 to 8 come from tagged views and 9 to 12 from the ids in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        }
@Override
protected void executeBindings() {
    long dirtyFlags = 0;
// Copying and clearing under the lock means a setter running during this pass sets a fresh bit and
// gets another pass, so its update is not lost.
synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
    cn.renvetia.model.entity.vo.DownloadInfoVO downloadInfo = mDownloadInfo;
    cn.renvetia.model.entity.business.BusinessFileVO businessFile = mBusinessFile;
    android.graphics.drawable.Drawable downloadInfoIcon = null;
    int downloadInfoStatus = 0;
    boolean downloadInfoStatusMinusOne = false;
    boolean downloadInfoStatusZero = false;
    boolean downloadInfoStatusOne = false;
    int statusMinusOneVisibility = 0;
    int statusZeroVisibility = 0;
    int statusOneVisibility = 0;
    java.lang.String attaTypeImg = null;
    java.lang.String uploadDate = null;
    java.lang.String attaName = null;
    java.lang.String attaSize = null;
    android.graphics.drawable.Drawable fileTypeIcon = null;

    // 0x5 is downloadInfo (0x1) or invalidate all (0x4).
    if ((dirtyFlags & 0x5L) != 0) {

            // With a null downloadInfo the icon stays null and the status stays 0. The action area
            // then shows, and the status icon and status view are gone.
            if (downloadInfo != null) {
                // read downloadInfo.icon
                        downloadInfoIcon = downloadInfo.getIcon();
                // read downloadInfo.status
                        downloadInfoStatus = downloadInfo.getStatus();
                    }

                    // read downloadInfo.status == -1
           downloadInfoStatusMinusOne = (downloadInfoStatus) == (-1);
                // read downloadInfo.status == 0
        downloadInfoStatusZero = (downloadInfoStatus) == (0);
                // read downloadInfo.status == 1
        downloadInfoStatusOne = (downloadInfoStatus) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(downloadInfoStatusMinusOne) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                if((dirtyFlags & 0x5L) != 0) {
                if(downloadInfoStatusZero) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                    }
                if((dirtyFlags & 0x5L) != 0) {
                if(downloadInfoStatusOne) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                // read downloadInfo.status == -1 ? View.VISIBLE : View.GONE
        statusMinusOneVisibility = ((downloadInfoStatusMinusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read downloadInfo.status == 0 ? View.VISIBLE : View.GONE
        statusZeroVisibility = ((downloadInfoStatusZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read downloadInfo.status == 1 ? View.VISIBLE : View.GONE
        statusOneVisibility = ((downloadInfoStatusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

    }
        // 0x6 is businessFile (0x2) or invalidate all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (businessFile != null) {
                    // read businessFile.attaTypeImg
                    attaTypeImg = businessFile.getAttaTypeImg();
                    // read businessFile.uploadDate
                    uploadDate = businessFile.getUploadDate();
                    // read businessFile.attaName
                    attaName = businessFile.getAttaName();
                    // read businessFile.attaSize
                    attaSize = businessFile.getAttaSize();
                }

                // read FileUtils.getFileTypeIcon(businessFile.attaTypeImg)
                fileTypeIcon = app.ui.utils.FileUtils.getFileTypeIcon(attaTypeImg);
            }
        // For status -1, 0 or 1, exactly one of the three views is visible. Any other status hides
        // all three.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, downloadInfoIcon);
            this.statusIcon.setVisibility(statusOneVisibility);
            this.mActionArea.setVisibility(statusZeroVisibility);
            this.statusView.setVisibility(statusMinusOneVisibility);
            // The file icon gets the same drawable as statusIcon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mFileIconView, downloadInfoIcon);

        }
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, attaName);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.typeIconView, fileTypeIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSizeText, attaSize);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadDateText, uploadDate);
            }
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
public void invalidateAll() {
synchronized(this) {
        // This sets only the invalidate-all bit. Both the 0x5 and 0x6 masks include it, so both
        // groups rebind.
        mDirtyFlags = 0x4L;
        }
        requestRebind();
        }
/**
 * The casts must follow the parent constructor's parameter order. A wrong index throws
 * ClassCastException at inflation, or binds the wrong view when the types match.
 */
private DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        ,(android.widget.RelativeLayout) bindings[10]
        ,(android.widget.RelativeLayout) bindings[9]
        ,(android.widget.ImageView) bindings[5]
        ,(cn.renvetia.support.view.DonutProgress) bindings[12]
        ,(android.widget.ProgressBar) bindings[11]
        ,(android.widget.TextView) bindings[2]
        ,(android.widget.ImageView) bindings[1]
        ,(android.widget.TextView) bindings[8]
        ,(android.widget.TextView) bindings[3]
        ,(android.widget.ImageView) bindings[7]
        ,(android.widget.TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.statusIcon.setTag(null);
        this.fileNameText.setTag(null);
        this.typeIconView.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mActionArea = (android.widget.RelativeLayout) bindings[6];
        this.mActionArea.setTag(null);
        this.statusView.setTag(null);
        this.fileSizeText.setTag(null);
        this.mFileIconView.setTag(null);
        this.uploadDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

        

    public void setDownloadInfo(@Nullable cn.renvetia.model.entity.vo.DownloadInfoVO value) {
        this.mDownloadInfo = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downloadInfo);
        super.requestRebind();
    }

    public void setBusinessFile(@Nullable cn.renvetia.model.entity.business.BusinessFileVO value) {
        this.mBusinessFile = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.businessFile);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.businessFile == variableId) {
            setBusinessFile((cn.renvetia.model.entity.business.BusinessFileVO) variable);
        }
        else if (BR.downloadInfo == variableId) {
            setDownloadInfo((cn.renvetia.model.entity.vo.DownloadInfoVO) variable);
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
