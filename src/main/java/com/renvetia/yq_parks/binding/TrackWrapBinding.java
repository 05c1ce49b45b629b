/*
 * Binds a track entry's counts to three TextViews for attachment downloads, praises and comments.
 * Each view shows a label string from resources followed by the count in parentheses. setTrackWrap
 * or setVariable stores the entry and sets bit 0x1, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings takes and clears the bits under the lock, builds the three strings when
 * either bit is set, and writes them to the views. The other views in the layout are passed to the
 * superclass without any binding.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.business.BusinessTrackWrapVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class TrackWrapBinding extends BusinessTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 come from this id map; slots 0 to 3 are views located by tag, which gives
        // the ten slots requested below.
        sViewsWithIds.put(R.id.dowmload_count, 4);
        sViewsWithIds.put(R.id.center_count, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.center, 7);
        sViewsWithIds.put(R.id.comment_count, 8);
        sViewsWithIds.put(R.id.tv_comment_count, 9);
    }

    // views
    @NonNull
    private final TextView downloadCountView;

    @NonNull
    private final TextView prizeCountView;

    @NonNull
    private final TextView commentCountView;

    public TrackWrapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TrackWrapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order, so each index must keep matching
        // the id map and tag slots above.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (View) bindings[6]
                , (TextView) bindings[9]
        );
        this.row2.setTag(null);
        this.downloadCountView = (TextView) bindings[1];
        this.downloadCountView.setTag(null);
        this.prizeCountView = (TextView) bindings[2];
        this.prizeCountView.setTag(null);
        this.commentCountView = (TextView) bindings[3];
        this.commentCountView.setTag(null);

        setRootTag(root);
        // Full invalidation at construction makes the first pass fill all three count views, even
        // with no entry set.
        invalidateAll();
    }

    @Override
    public void setTrackWrap(@Nullable BusinessTrackWrapVO trackWrap) {
        this.trackWrap = trackWrap;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told under BR.item, which is also the id setVariable matches.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment instead of OR is harmless, since both bits are checked through the same
            // 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps a setTrackWrap made during
            // the pass from losing its bit.
            mDirtyFlags = 0;
        }

        BusinessTrackWrapVO trackWrap = this.trackWrap;

        java.lang.String downloadCountViewandroidTextStringIndTrackWrapAccachementCount = null;
        java.lang.String prizeCountViewandroidTextTrackWrapPrisecount = null;
        java.lang.String commentCountViewandroidTextTrackWrapComnentcount = null;
        java.lang.String comnentCount = null;
        java.lang.String priseCount = null;
        java.lang.String accachementCount = null;
        // Example: after setTrackWrap the flags are 0x1, and 0x1 & 0x3 = 1, so the counts are read
        // and all three strings rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null entry the three count locals stay null, but the strings below are still
            // built from them.
            if (trackWrap != null) {
                // read trackWrap.comnent_count
                comnentCount = trackWrap.getComnent_count();
                // read trackWrap.prise_count
                priseCount = trackWrap.getPrise_count();
                // read trackWrap.accachement_count
                accachementCount = trackWrap.getAccachement_count();
            }
            // read yq_prise + "(" + trackWrap.prise_count + ")"
            prizeCountViewandroidTextTrackWrapPrisecount = prizeCountView.getResources().getString(R.string.yq_prise) + "(" + priseCount + ")";
            // read yq_attachment_download + "(" + trackWrap.accachement_count + ")"
            downloadCountViewandroidTextStringIndTrackWrapAccachementCount = downloadCountView.getResources().getString(R.string.yq_attachment_download) + "(" + accachementCount + ")";
            // read yq_comment + "(" + trackWrap.comnent_count + ")"
            commentCountViewandroidTextTrackWrapComnentcount = commentCountView.getResources().getString(R.string.yq_comment) + "(" + comnentCount + ")";
        }
        // All three views share one dirty bit and are written together; counts changed inside an
        // entry already set show only after another set or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.downloadCountView, downloadCountViewandroidTextStringIndTrackWrapAccachementCount);
            TextViewBindingAdapter.setText(this.prizeCountView, prizeCountViewandroidTextTrackWrapPrisecount);
            TextViewBindingAdapter.setText(this.commentCountView, commentCountViewandroidTextTrackWrapComnentcount);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): trackWrap
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException for any other type; null is accepted and produces
            // the (null) texts described above.
            setTrackWrap((BusinessTrackWrapVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never mark this binding dirty.
        return false;
    }
}
