/*
 * Binds an IndustryHomeVO to the industry home summary: the in-park, exit-park and this-year
 * counts, the year-on-year figures, and three trend labels. setHome, or setVariable with BR.home,
 * stores the bean, marks it dirty and requests a rebind. executeBindings then reads every field,
 * chooses an up or down string for each trend, and writes all ten views in one pass. It also hides
 * the progress block when no bean is set. Views that carry no binding expressions are looked up by
 * id and handed to the superclass.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.utils.StringUtils;

import cn.renvetia.model.entity.industry.IndustryHomeVO;

import com.renvetia.yq_parks.R;

public class IndustryHomeBinding2 extends IndustryHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The views listed here have ids but no binding expressions. mapBindings puts them into slots
     * 11 to 18, while slots 0 to 10 hold the bound views found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_in_this_year, 11);
        sViewsWithIds.put(R.id.progress_out_this_year, 12);
        sViewsWithIds.put(R.id.progress_output_this_year, 13);
        sViewsWithIds.put(R.id.tv_output_value_industry_home, 14);
        sViewsWithIds.put(R.id.tv_unit_industry_home, 15);
        sViewsWithIds.put(R.id.industry_main_recyclerview, 16);
        sViewsWithIds.put(R.id.title_view_output, 17);
        sViewsWithIds.put(R.id.title_view_tax, 18);
    }

    /**
     * Starting at -1 keeps the binding pending until the first pass. Bit 0x1 means a new home bean
     * and bit 0x2 means invalidateAll. Either bit satisfies the 0x3 checks in executeBindings.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final RelativeLayout progressLayout;

    @NonNull
    private final TextView outputValueTrendText;

    @NonNull
    private final TextView inParkCountText;

    @NonNull
    private final TextView yearOnYearText;

    @NonNull
    private final TextView outputValueTrendLabel;

    @NonNull
    private final TextView thisYearCountText;

    @NonNull
    private final TextView exitParkYearOnYearText;

    @NonNull
    private final TextView exitParkTrendLabel;

    @NonNull
    private final TextView exitParkCountText;

    @NonNull
    private final TextView outputValueYearOnYearText;

    public IndustryHomeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots cover indices 0 to 18. That is the 11 bound views plus the 8 views found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHome(@Nullable IndustryHomeVO home) {
        this.homeVO = home;
        // The bit is set under the lock that executeBindings uses to take and clear the flags. A
        // change made during a pass therefore survives for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.home);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset together. Every later test reads the local copy, so
        // bits added to it below never reach the shared field.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String homeOutputValueTrend = null;
        boolean homeOutputValueTrendUP = false;
        java.lang.String homeYearOnYear = null;
        java.lang.String homeExitParkCount = null;
        java.lang.String homeInParkCount = null;
        java.lang.String homeThisYearCount = null;
        java.lang.String homeOutputValueYearOnYear = null;
        java.lang.String homeYearOnYearTrend = null;
        boolean homeYearOnYearTrendUP = false;
        java.lang.String homeExitParkYearOnYear = null;
        boolean homeExitParkTrendUP = false;
        java.lang.String homeExitParkTrend = null;
        boolean homeNull = false;
        int homeNullViewGoneViewVisible = 0;
        java.lang.String outputValueTrendTextString = null;
        java.lang.String outputValueTrendLabelString = null;
        java.lang.String exitParkTrendLabelString = null;

        IndustryHomeVO home = this.homeVO;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all nine strings stay null, and the text views receive null
                // text.
                if (home != null) {
                    // read home.outputValueTrend
                    homeOutputValueTrend = home.getOutputValueTrend();
                    // read home.exitParkYearOnYear
                    homeExitParkYearOnYear = home.getExitParkYearOnYear();
                    // read home.yearOnYear
                    homeYearOnYear = home.getYearOnYear();
                    // read home.yearOnYearTrend
                    homeYearOnYearTrend = home.getYearOnYearTrend();
                    // read home.exitParkCount
                    homeExitParkCount = home.getExitParkCount();
                    // read home.inParkCount
                    homeInParkCount = home.getInParkCount();
                    // read home.thisYearCount
                    homeThisYearCount = home.getThisYearCount();
                    // read home.outputValueYearOnYear
                    homeOutputValueYearOnYear = home.getOutputValueYearOnYear();
                    // read home.exitParkTrend
                    homeExitParkTrend = home.getExitParkTrend();
                }

                // homeNull is computed whether or not the bean was read. It drives the progress
                // block's visibility below.
                homeNull = home == null;
            // This branch and the three that follow only record, in the local snapshot, which side
            // of each condition applies (0x100/0x200, 0x20/0x10, 0x8/0x4, 0x80/0x40). Later code
            // tests only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if (homeNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // A trend counts as up only when StringUtils.isEqual matches it against "UP". For
                // example, "UP" gives true, and "DOWN" gives false, which selects the down string.
                homeOutputValueTrendUP = StringUtils.isEqual("UP", homeOutputValueTrend);
                homeYearOnYearTrendUP = StringUtils.isEqual("UP", homeYearOnYearTrend);
                homeExitParkTrendUP = StringUtils.isEqual("UP", homeExitParkTrend);

                // read (home == null) ? View.GONE : View.VISIBLE
                homeNullViewGoneViewVisible = ((homeNull) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if (homeOutputValueTrendUP) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (homeYearOnYearTrendUP) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (homeExitParkTrendUP) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Each string is resolved through its own view's Resources. outputValueTrendText
                // follows outputValueTrend, outputValueTrendLabel follows yearOnYearTrend, and
                // exitParkTrendLabel follows exitParkTrend. So a yearOnYearTrend of "UP" puts
                // R.string.year_on_year into outputValueTrendLabel.
                outputValueTrendTextString = outputValueTrendText.getResources().getString((homeOutputValueTrendUP) ? (R.string.year_on_year) : (R.string.year_on_year_down));
                outputValueTrendLabelString = outputValueTrendLabel.getResources().getString((homeYearOnYearTrendUP) ? (R.string.year_on_year) : (R.string.year_on_year_down));
                exitParkTrendLabelString = exitParkTrendLabel.getResources().getString((homeExitParkTrendUP) ? (R.string.year_on_year) : (R.string.year_on_year_down));
        }
        // All views are written in one block. A new bean or invalidateAll therefore refreshes
        // every text, not only the fields that changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The progress block is GONE while no bean is set and VISIBLE otherwise.
            this.progressLayout.setVisibility(homeNullViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outputValueTrendText, outputValueTrendTextString);
            // Count and percentage values are shown exactly as the bean returns them, with no
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inParkCountText, homeInParkCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearOnYearText, homeYearOnYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outputValueTrendLabel, outputValueTrendLabelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisYearCountText, homeThisYearCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exitParkYearOnYearText, homeExitParkYearOnYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exitParkTrendLabel, exitParkTrendLabelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exitParkCountText, homeExitParkCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outputValueYearOnYearText, homeOutputValueYearOnYear);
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
                // This overwrites the flags with 0x2, which still passes the 0x3 mask and forces a
                // full rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private IndustryHomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the id-only views from slots 11 to 18, in the order its
        // constructor declares them.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (cn.renvetia.view.circle_progress.ArcProgress) bindings[11]
            , (cn.renvetia.view.circle_progress.ArcProgress) bindings[12]
            , (cn.renvetia.view.circle_progress.ArcProgress) bindings[13]
            , (cn.renvetia.function.project.GovPmBackUpTitleView) bindings[17]
            , (cn.renvetia.function.project.GovPmBackUpTitleView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view is taken from its slot, and its binding tag is cleared once it is
        // captured.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout = (android.widget.RelativeLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.outputValueTrendText = (android.widget.TextView) bindings[10];
        this.outputValueTrendText.setTag(null);
        this.inParkCountText = (android.widget.TextView) bindings[2];
        this.inParkCountText.setTag(null);
        this.yearOnYearText = (android.widget.TextView) bindings[3];
        this.yearOnYearText.setTag(null);
        this.outputValueTrendLabel = (android.widget.TextView) bindings[4];
        this.outputValueTrendLabel.setTag(null);
        this.thisYearCountText = (android.widget.TextView) bindings[5];
        this.thisYearCountText.setTag(null);
        this.exitParkYearOnYearText = (android.widget.TextView) bindings[6];
        this.exitParkYearOnYearText.setTag(null);
        this.exitParkTrendLabel = (android.widget.TextView) bindings[7];
        this.exitParkTrendLabel.setTag(null);
        this.exitParkCountText = (android.widget.TextView) bindings[8];
        this.exitParkCountText.setTag(null);
        this.outputValueYearOnYearText = (android.widget.TextView) bindings[9];
        this.outputValueYearOnYearText.setTag(null);
        // setRootTag ties the root to this binding. invalidateAll then schedules the first pass,
        // so the views are filled even if setHome is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.home is accepted. Any other id returns false so callers know this layout lacks
        // that variable.
        if (BR.home == variableId) {
            setHome((IndustryHomeVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here reacts to field changes.
        return false;
    }
}
