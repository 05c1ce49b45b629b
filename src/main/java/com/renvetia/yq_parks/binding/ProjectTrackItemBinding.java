/*
 * Fills a project-track row from a BusinessProjectTrackVO: the update date, the user, the track
 * content, and a counts line built from the image and attachment counts. setProjectTrack, called
 * directly or through setVariable with BR.item, stores the object and raises bit 0x1;
 * invalidateAll raises 0x2. When either bit is set, executeBindings reads every getter. It then
 * uses two bits that exist only inside the pass to pick the image count text before it assembles
 * the counts line. userView and dateView2 are owned here; the other views, including item_time and
 * content_wrap, go to BusinessProjectTrackBinding.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessProjectTrackVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;
import app.ui.utils.StringUtils;

public class ProjectTrackItemBinding extends BusinessProjectTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // item_time fills slot 5 and content_wrap slot 6. Slots 0 to 4 come from tags, giving 7
        // slots in all.
        sViewsWithIds.put(R.id.item_time, 5);
        sViewsWithIds.put(R.id.content_wrap, 6);
    }
    // views
    @NonNull
    private final TextView userView;
    @NonNull
    private final TextView dateView2;
    // state
    private long mDirtyFlags = -1L;

    public ProjectTrackItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setProjectTrack(@Nullable BusinessProjectTrackVO ProjectTrack) {
        // Written to the superclass field that executeBindings reads.
        this.projectTrack = ProjectTrack;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a setter that runs concurrently
            // causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String fface = null;
        java.lang.String trackUserFinal = null;
        java.lang.String flogo = null;
        String imgCounts = null;
        java.lang.String ftitle = null;
        cn.renvetia.model.entity.business.BusinessProjectTrackVO projectTrack = this.projectTrack;
        String imgCountsString = null;
        String attaCounts = null;
        boolean imgCountsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null object, every count and text local stays null.
            if (projectTrack != null) {
                // read projectTrack.AttaCounts
                attaCounts = projectTrack.getAttaCounts();
                // read projectTrack.ImgCounts
                imgCounts = projectTrack.getImgCounts();
                // read projectTrack.TrackUserFinal
                trackUserFinal = projectTrack.getTrackUserFinal();
                // read projectTrack.TrackContent
                flogo = projectTrack.getTrackContent();
                // read projectTrack.UpdateDate
                ftitle = projectTrack.getUpdateDate();
            }


            // read StringUtils.isEmpty(projectTrack.ImgCounts)
            imgCountsEmpty = StringUtils.isEmpty(imgCounts);
            // Picks exactly one of two local bits: 0x8 when the image count is empty, 0x4
            // otherwise. The blocks below then choose the count text from that bit.
            if ((dirtyFlags & 0x3L) != 0) {
                if (imgCountsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Example: if StringUtils.isEmpty reports the image count empty, the counts line
            // starts with "0" instead of that value.
            imgCountsString = "0";
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Otherwise the image count is used exactly as returned, for example "3".
            imgCountsString = imgCounts;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: image count "3" and attachment count "2" give "3", then the image label
            // with its trailing spaces, then "2", then the attachment label. The attachment count
            // has no empty check and is appended as returned.
            String imgCountsString1 = imgCountsString + "图片     ";
            String imgCountsStringsStringzq = imgCountsString1 + attaCounts;
            fface = imgCountsStringsStringzq + "附件";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // dateView receives the counts line, while dateView2 receives the update date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, fface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, flogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userView, trackUserFinal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView2, ftitle);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private ProjectTrackItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5, 0, 4 and 3 are passed in the order of the superclass parameters. The three
        // superclass fields whose tags are cleared below are assigned by this call, so the
        // clearing has to follow it.
        super(bindingComponent, root, 0
                        , (LinearLayout) bindings[6]
                        , (TextView) bindings[5]
                        , (LinearLayout) bindings[0]
                        , (TextView) bindings[4]
                        , (TextView) bindings[3]
                );
        this.rightLayout.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        // Slots 1 and 2 stay in this class as userView and dateView2.
        this.userView = (TextView) bindings[1];
        this.userView.setTag(null);
        this.dateView2 = (TextView) bindings[2];
        this.dateView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of another type passed under BR.item makes the cast throw
            // ClassCastException.
            setProjectTrack((BusinessProjectTrackVO) variable);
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
