/*
 * Holds the views of the park cockpit screen, forty-one of them placed by id in slots 1 to 41, and
 * binds no data: setVariable refuses every id and executeBindings only clears the dirty flags. The
 * constructor maps the slots, hands each placed view to the base constructor in slot order with
 * the cast its position expects, and keeps the root layout from slot 0. It then calls
 * invalidateAll, so one empty pass runs and hasPendingBindings turns false afterwards.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.VpSwipeRefreshLayout;
import cn.renvetia.support.view.fancychart.FancyChart;
import com.txusballesteros.widgets.FitChart;
import cn.renvetia.support.view.NumberAnimTextView;
import cn.renvetia.support.view.VerticalHistogramView;
import com.liulishuo.magicprogresswidget.MagicProgressBar;

import com.renvetia.yq_parks.R;

/**
 * Park cockpit screen: the statistics charts, counters and progress bars, all found by id and
 * filled by the holder. No variables.
 */
public class YqCockpitMainActivityBindingImpl extends ParkStatisticsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs an id with the slot whose cast in the constructor must fit that view;
        // for instance, R.id.refresh_layout is slot 14 and is read as a VpSwipeRefreshLayout, and
        // R.id.chartview_lin is slot 2 and is read as a MagicProgressBar. Slot numbers follow the
        // constructor's argument order, not the order of the id names, so R.id.refresh_layout sits
        // between R.id.third_text and R.id.fourth_text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.chartview_lin, 2);
        sViewsWithIds.put(R.id.progress_bar_2, 3);
        sViewsWithIds.put(R.id.progress_bar_3, 4);
        sViewsWithIds.put(R.id.progress_bar_4, 5);
        sViewsWithIds.put(R.id.chart, 6);
        sViewsWithIds.put(R.id.anim_text, 7);
        sViewsWithIds.put(R.id.total_text, 8);
        sViewsWithIds.put(R.id.average_text, 9);
        sViewsWithIds.put(R.id.fit_chart, 10);
        sViewsWithIds.put(R.id.first_text, 11);
        sViewsWithIds.put(R.id.second_text, 12);
        sViewsWithIds.put(R.id.third_text, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.fourth_text, 15);
        sViewsWithIds.put(R.id.fifth_text, 16);
        sViewsWithIds.put(R.id.line_left, 17);
        sViewsWithIds.put(R.id.sixth_text, 18);
        sViewsWithIds.put(R.id.seventh_text, 19);
        sViewsWithIds.put(R.id.line_right, 20);
        sViewsWithIds.put(R.id.eighth_text, 21);
        sViewsWithIds.put(R.id.ninth_text, 22);
        sViewsWithIds.put(R.id.line_center, 23);
        sViewsWithIds.put(R.id.tenth_text, 24);
        sViewsWithIds.put(R.id.eleventh_text, 25);
        sViewsWithIds.put(R.id.line_park, 26);
        sViewsWithIds.put(R.id.number_anim_text_1, 27);
        sViewsWithIds.put(R.id.text_view_2_7, 28);
        sViewsWithIds.put(R.id.number_anim_text_2, 29);
        sViewsWithIds.put(R.id.number_anim_text_3, 30);
        sViewsWithIds.put(R.id.text_view_2_7_1, 31);
        sViewsWithIds.put(R.id.line_parkonline, 32);
        sViewsWithIds.put(R.id.twelfth_text, 33);
        sViewsWithIds.put(R.id.thirteenth_text, 34);
        sViewsWithIds.put(R.id.fourteenth_text, 35);
        sViewsWithIds.put(R.id.fifteenth_text, 36);
        // Slot 37 is a MagicProgressBar, while slot 38, R.id.progress, is read as a LinearLayout,
        // so the two ids must keep those view types in the layout.
        sViewsWithIds.put(R.id.progress_parkleft, 37);
        sViewsWithIds.put(R.id.progress, 38);
        sViewsWithIds.put(R.id.histogram_1, 39);
        sViewsWithIds.put(R.id.histogram_2, 40);
        sViewsWithIds.put(R.id.histogram_3, 41);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so a pass counts as pending even before invalidateAll replaces the
     * value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public YqCockpitMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-two slots: the root in 0 and the forty-one id-mapped views, so the count must be
        // one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private YqCockpitMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type does not match its cast, such as a plain TextView at R.id.anim_text
        // (slot 7, read as a NumberAnimTextView), throws ClassCastException while the binding is
        // built.
        super(bindingComponent, root, 0
                , (ScrollView) bindings[1]
                , (MagicProgressBar) bindings[2]
                , (MagicProgressBar) bindings[3]
                , (MagicProgressBar) bindings[4]
                , (MagicProgressBar) bindings[5]
                , (FancyChart) bindings[6]
                , (NumberAnimTextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (FitChart) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (VpSwipeRefreshLayout) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (LinearLayout) bindings[26]
                , (NumberAnimTextView) bindings[27]
                , (TextView) bindings[28]
                , (NumberAnimTextView) bindings[29]
                , (NumberAnimTextView) bindings[30]
                , (TextView) bindings[31]
                , (LinearLayout) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (MagicProgressBar) bindings[37]
                , (LinearLayout) bindings[38]
                , (VerticalHistogramView) bindings[39]
                , (VerticalHistogramView) bindings[40]
                , (VerticalHistogramView) bindings[41]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since there is no variable.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is refused, so the method always returns false and stores nothing.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The reset alone makes up the pass, ending the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
