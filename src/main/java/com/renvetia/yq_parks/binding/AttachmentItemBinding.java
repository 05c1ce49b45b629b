/*
 * Binds a download-status object and a business-file object onto the views of one attachment row,
 * and rebinds each group only when its own object changes. The setters store the value, OR a bit
 * into mDirtyFlags (0x1 download info, 0x2 business file, 0x4 full invalidate) and request a
 * rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * into the views. The download status decides which of three views is visible and supplies one
 * drawable for two image views. The business file supplies the type image, name, size, uploader
 * and upload-date text.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AttachmentItemBinding extends com.renvetia.yq_parks.binding.BusinessFileDownloadBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
// Views that have an id but no binding tag are found by id and put into these fixed slots of the
// bindings array; the private constructor reads slots 10 to 12 from them.
sViewsWithIds.put(R.id.action_area, 10);
sViewsWithIds.put(R.id.download_progress_2, 11);
sViewsWithIds.put(R.id.download_progress, 12);
}
// views
@NonNull
private final android.widget.TextView mUploadInfoText;
    @NonNull
private final android.widget.RelativeLayout mActionArea;
@NonNull
private final android.widget.RelativeLayout statusView;

// flag 0x1: downloadInfo, 0x2: businessFile, 0x4: invalidate all
private long mDirtyFlags = -1L;
public AttachmentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// mapBindings walks the inflated tree once and fills a 13-slot array, indexed by binding tag or by
// the slot numbers registered above; the private constructor then casts each slot to its view
// type.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
}
@Override
protected void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
// The flags are read and cleared under the lock, so a setter that runs during this pass sets fresh
// bits and schedules another pass instead of being lost. Because mDirtyFlags starts at -1, every
// bit is set and the first pass binds both variables.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
// The fields are read once into locals, so the whole pass works from the same pair of objects even
// if a setter replaces them meanwhile.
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
java.lang.String uploadUser = null;
java.lang.String attaName = null;
java.lang.String uploadDateText = null;
java.lang.String attaSize = null;
// The 0x5 mask means downloadInfo changed or invalidateAll ran. With a null downloadInfo the
// status stays 0, so the comparisons below select the status-0 case and the drawable stays null.
if ((dirtyFlags & 0x5L) != 0) {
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
// The 0x6 mask means businessFile changed or invalidateAll ran.
if ((dirtyFlags & 0x6L) != 0) {
// With a null businessFile every string stays null, and the upload line is built from a null date;
// Java string concatenation turns that into the text null followed by the yq_upload resource.
if (businessFile != null) {
// read businessFile.attaTypeImg
attaTypeImg = businessFile.getAttaTypeImg();
// read businessFile.uploadDate
uploadDate = businessFile.getUploadDate();
// read businessFile.uploadUser
uploadUser = businessFile.getUploadUser();
// read businessFile.attaName
attaName = businessFile.getAttaName();
// read businessFile.attaSize
attaSize = businessFile.getAttaSize();
}
// read businessFile.uploadDate + @string/yq_upload
uploadDateText = uploadDate
+ mUploadInfoText.getResources().getString(R.string.yq_upload);
}
// Each known status shows one of three views. For status 1 fileIcon is VISIBLE while mActionArea
// and statusView are GONE; for 0 only mActionArea shows; for -1 only statusView shows; for any
// other value all three are GONE. fileIcon and statusIcon get the same drawable.
if ((dirtyFlags & 0x5L) != 0) {

androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fileIcon, downloadInfoIcon);
this.fileIcon.setVisibility(statusOneVisibility);
this.mActionArea.setVisibility(statusZeroVisibility);
this.statusView.setVisibility(statusMinusOneVisibility);
androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, downloadInfoIcon);
}
if ((dirtyFlags & 0x6L) != 0) {

// attaTypeImg goes through the custom loadImage adapter onto downloadButton. The plain text values
// are mapped as follows: attaSize into progressText and uploadUser into speedText.
app.binding.ImageBindings.loadImage(this.downloadButton, attaTypeImg);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUploadInfoText, uploadDateText);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, attaName);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, attaSize);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, uploadUser);
}
}
@Override
public boolean hasPendingBindings() {
synchronized(this) {
// Any set bit counts as pending, including the initial -1 before the first pass.
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public void invalidateAll() {
synchronized(this) {
// Setting only 0x4 is enough, because both masks, 0x5 and 0x6, contain it, so the next pass
// rebinds every view.
mDirtyFlags = 0x4L;
}
requestRebind();
}
private AttachmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 0 is the number of observable local fields, so no field is registered for change callbacks,
// and onFieldChange just returns false.
super(bindingComponent, root, 0
,(android.widget.RelativeLayout) bindings[10]
,(android.widget.ImageView) bindings[6]
,(cn.renvetia.support.view.DonutProgress) bindings[12]
,(android.widget.ProgressBar) bindings[11]
,(android.widget.ImageView) bindings[1]
,(android.widget.LinearLayout) bindings[0]
,(android.widget.TextView) bindings[9]
,(android.widget.ImageView) bindings[8]
,(android.widget.TextView) bindings[2]
,(android.widget.TextView) bindings[3]
,(android.widget.TextView) bindings[4]
);
// Clearing each bound view's tag removes the binding marker that mapBindings used to find it.
this.fileIcon.setTag(null);
this.downloadButton.setTag(null);
this.progressLayout.setTag(null);
this.mUploadInfoText = (android.widget.TextView) bindings[5];
this.mUploadInfoText.setTag(null);
this.mActionArea = (android.widget.RelativeLayout) bindings[7];
this.mActionArea.setTag(null);
this.statusView = (android.widget.RelativeLayout) bindings[10];
this.statusIcon.setTag(null);
this.fileName.setTag(null);
this.progressText.setTag(null);
this.speedText.setTag(null);
setRootTag(root);
// Calling invalidateAll here schedules the first full bind as soon as the binding exists.
invalidateAll();
}

    public void setDownloadInfo(@Nullable cn.renvetia.model.entity.vo.DownloadInfoVO downloadInfo) {
        this.mDownloadInfo = downloadInfo;
        synchronized(this) {
            // OR-ing keeps bits from other pending changes; requestRebind only schedules a pass,
            // so several setter calls before it runs are handled by one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downloadInfo);
        super.requestRebind();
    }

    public void setBusinessFile(@Nullable cn.renvetia.model.entity.business.BusinessFileVO businessFile) {
        this.mBusinessFile = businessFile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.businessFile);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.downloadInfo == variableId) {
            setDownloadInfo((cn.renvetia.model.entity.vo.DownloadInfoVO) variable);
        }
        else if (BR.businessFile == variableId) {
            setBusinessFile((cn.renvetia.model.entity.business.BusinessFileVO) variable);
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
