/*
 * Fills a project statistics row from the statistics entity held by the base class. Its four text
 * views get the entity's time, name, point and type, and the time and point each get a fixed
 * Chinese label prefix. No setter is shown and setVariable accepts nothing, so the views are
 * written on the passes that invalidateAll schedules. Those passes work because invalidateAll sets
 * bit 0x2, inside the 0x3 mask that executeBindings tests.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class ProjectStatisticsItemBinding extends ProjectStatisticsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The views at slots 5 and 6 are located by resource id. The other slots, from the root at
        // 0 through slot 4, are found by layout tag.
        sViewsWithIds.put(R.id.tv_value, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2 so that the
     * first pass runs.
     */
    private long mDirtyFlags = -1L;

    public ProjectStatisticsItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    private ProjectStatisticsItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (cn.renvetia.view.ProgressView) _bindings[6], (android.widget.TextView) _bindings[3]
                , (android.widget.TextView) _bindings[1], (android.widget.TextView) _bindings[2], (android.widget.TextView) _bindings[4], (android.widget.TextView) _bindings[5]);
        this.rootLayout = (android.widget.RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.rateText.setTag(null);
        this.countText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a rebind requested during
            // this pass is not dropped.
            mDirtyFlags = 0;
        }
        java.lang.String statisticsRateText = null;
        java.lang.String statisticsTimeText = null;
        java.lang.String statisticsValueText = null;
        java.lang.String statisticsTitleText = null;
        cn.renvetia.model.entity.project.ProjectStatisticsEntity statistics = this.statistics;

        // The point and time are each appended to a fixed label, so a point of "design" shows as
        // the point label followed by "design".
        if ((dirtyFlags & 0x3L) != 0) {

            // A null entity leaves all four values null. The two prefixed texts then end in the
            // literal "null", while valueText and countText receive null.
            if (statistics != null) {
                // read statistics.point
                statisticsRateText = statistics.point;
                // read statistics.time
                statisticsTimeText = statistics.time;
                // read statistics.name
                statisticsValueText = statistics.name;
                // read statistics.type
                statisticsTitleText = statistics.type;
            }
            // read ("当前节点：") + (statistics.point)
            statisticsRateText = "当前节点：" + statisticsRateText;
            // read ("预计完成时间：") + (statistics.time)
            statisticsTimeText = "预计完成时间：" + statisticsTimeText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The names cross over here: time goes to titleText, name to valueText, point to
            // rateText and type to countText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, statisticsTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, statisticsValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, statisticsRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, statisticsTitleText);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted and every call returns false, so setVariable never changes
        // what this row shows.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
