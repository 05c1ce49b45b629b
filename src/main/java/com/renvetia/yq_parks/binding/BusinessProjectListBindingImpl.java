/*
 * Binds a business project list header: a follow button whose text, background and text color
 * depend on whether the title value matches "1", plus an update-time line and a second text taken
 * from the item. The public constructor collects the layout's views into an array and hands them
 * to the private one. The private constructor passes the superclass fields up, clears view tags
 * and calls invalidateAll. Pending work is kept as bits in mDirtyFlags, and executeBindings
 * snapshots and clears them under the lock, then refreshes only the view groups whose bits were
 * set.
 */
package com.renvetia.yq_parks.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.utils.StringUtils;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.R;

public class BusinessProjectListBindingImpl extends BusinessProjectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps views that have ids but no binding expressions to fixed slots in the array built by
        // mapBindings, after the bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.img_type, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.lastask_list, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView updateTimeText;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;

    public BusinessProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the array mapBindings fills: slot 0 is the root and slots 1 to 6
        // hold the tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags in one locked step means a change made during this
            // pass sets new bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }

        BusinessProjectItemVO vo = this.item;
        String title = this.title;

        String follwText = null;
        String dynTime = null;
        String zir03 = null;
        String updateTime = null;
        int followFontColor = 0;
        Drawable followBg = null;

        // Mask 5 covers bits 1 and 4, and invalidateAll sets 4, so a full rebind refreshes the
        // time line and the second text.
        if ((dirtyFlags & 5) != 0) {
            if (vo != null) {
                zir03 = vo.getZir03();
                dynTime = vo.getDyntime();
            }
            // Example: a time of "10:30" becomes "10:30 ", and the update-time string resource is
            // then appended to it.
            dynTime = dynTime + " ";
            updateTime = dynTime + this.updateTimeText.getResources().getString(R.string.business_time_update);
        }

        // Mask 6 covers bits 2 and 4, so the follow button refreshes on its own bit or on a full
        // rebind.
        if ((dirtyFlags & 6) != 0) {
            // isSave is true only when title matches "1" through StringUtils.equalsNonEmpty; any
            // other title gets the follow styling.
            boolean isSave = StringUtils.equalsNonEmpty(title, "1");
            if ((dirtyFlags & 6) != 0) {
                if (isSave) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                }
            }

            // All three follow properties come from the same flag, so they stay consistent:
            // cancel-follow text with its background and the green color, or follow text with its
            // background and yq_while.
            follwText = this.textFirst.getResources().getString(isSave ? R.string.business_cancel_follow : R.string.business_follow);
            followBg = AppCompatResources.getDrawable(this.textFirst.getContext(), isSave ? R.drawable.yq_follow_cancel_bg : R.drawable.yq_follow_bg);
            followFontColor = getColorFromResource(this.textFirst, isSave ? R.color.yq_green_text : R.color.yq_while);
        }

        if ((6 & dirtyFlags) != 0) {
            // Views are written only after every value is computed, each group guarded by the same
            // mask that produced its values.
            ViewBindingAdapter.setBackground(this.textFirst, followBg);
            TextViewBindingAdapter.setText(textFirst, follwText);
            textFirst.setTextColor(followFontColor);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(updateTimeText, updateTime);
            TextViewBindingAdapter.setText(textSecond, zir03);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, for example between invalidateAll and the next
        // executeBindings.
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
            // Replaces the flags rather than ORing into them; 4 falls inside both masks 5 and 6,
            // so the next pass rebinds every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private BusinessProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewsWithIds) {
        // The array slots cast here become the superclass view fields, and their order must match
        // the superclass constructor's parameters; the 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
                , (TextView) viewsWithIds[3]
                , (ImageView) viewsWithIds[4]
                , (NoScrollListView) viewsWithIds[6]
                , (VpSwipeRefreshLayout) viewsWithIds[5]
                , (TextView) viewsWithIds[1]);
        // Clearing the tags on bound views removes the binding tags that mapBindings used to find
        // them.
        this.textFirst.setTag(null);
        this.rootLayout = (LinearLayout) viewsWithIds[0];
        this.rootLayout.setTag(null);
        this.updateTimeText = (TextView) viewsWithIds[2];
        this.updateTimeText.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is no field change to react to.
        return false;
    }
}
