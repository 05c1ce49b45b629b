/*
 * Binds the industry home layout to the IndustryHomeVO that the base class holds in industryHome.
 * The constructor resolves the layout into a 32-slot view array, passes the id-mapped views (slots
 * 15 to 31) to the base constructor and keeps the fifteen unmapped views (slots 0 to 14) as fields
 * here, then calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings all share
 * the bit word mDirtyFlags, and each of them guards it with synchronized(this). executeBindings
 * takes a snapshot of the bits and clears them. It then turns the model's strings into display
 * text, chooses up or down arrows and labels from three trend fields, and writes the results to
 * the views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvetia.yq_parks.R;

public class IndustryHomeBindingImpl extends IndustryHomeBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first bind.
     * The constructor's invalidateAll then replaces this value with 0x2. Every access shown takes
     * the lock on this.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slots 15 to 31 follow the 0 to 14 range, which is used by the views bound directly in
        // this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.scroll_wrap, 16);
        sViewsWithIds.put(R.id.enter_pro, 17);
        sViewsWithIds.put(R.id.out_pro, 18);
        sViewsWithIds.put(R.id.output_pro, 19);
        sViewsWithIds.put(R.id.indus_local_apps, 20);
        sViewsWithIds.put(R.id.yq_indu_main_record_img, 21);
        sViewsWithIds.put(R.id.yq_indu_main_industry_img, 22);
        sViewsWithIds.put(R.id.yq_indu_main_output_img, 23);
        sViewsWithIds.put(R.id.yq_indu_main_tax_img, 24);
        sViewsWithIds.put(R.id.yq_indu_main_output_raning_img, 25);
        sViewsWithIds.put(R.id.yq_indu_main_rule_img, 26);
        sViewsWithIds.put(R.id.yq_indu_main_age_img, 27);
        sViewsWithIds.put(R.id.yq_indu_main_tax_raning_img, 28);
        sViewsWithIds.put(R.id.indus_apps, 29);
        sViewsWithIds.put(R.id.check_in_list, 30);
        sViewsWithIds.put(R.id.loading_mask_view, 31);
    }
    /**
     * This field and the fourteen that follow are the views this class writes to; each comes from
     * slots 0 to 14 and has its tag cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView exitParkYearOnYearText;
    @NonNull
    private final android.widget.TextView outputValueYearOnYearText;
    @NonNull
    private final android.widget.TextView outputValueThisYearText;
    @NonNull
    private final android.widget.TextView yearOnYearTrendText;
    @NonNull
    private final android.widget.TextView outputValueTrendText;
    @NonNull
    private final android.widget.TextView inParkCountText;
    @NonNull
    private final android.widget.TextView yearOnYearText;
    @NonNull
    private final android.widget.TextView thisYearCountText;
    @NonNull
    private final android.widget.TextView yearOnYearTrendIconText;
    @NonNull
    private final android.widget.TextView yearOnYearTrendIconView;
    @NonNull
    private final android.widget.TextView exitParkYearOnYearLabel;
    @NonNull
    private final android.widget.TextView exitParkCountText;
    @NonNull
    private final android.widget.TextView yearOnYearLabel;

    /**
     * mapBindings walks root and fills a 32-element array with one view per slot; 32 must exceed
     * the highest slot used, 31.
     */
    public IndustryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The id-mapped views are passed positionally, so the slot picked for each argument and its
     * cast must line up with the base constructor's parameter list. The 0 is the count of observed
     * fields, which is why onFieldChange never has work to do.
     */
    private IndustryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.renvetia.support.view.NoScrollListView) bindings[30]
            , (com.txusballesteros.widgets.FitChart) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (cn.renvetia.support.view.LoadingMaskView) bindings[31]
            , (com.txusballesteros.widgets.FitChart) bindings[18]
            , (com.txusballesteros.widgets.FitChart) bindings[19]
            , (cn.renvetia.support.view.VpSwipeRefreshLayout) bindings[15]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find this view leaves the view's tag free; the
        // same step repeats for each bound view below.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.exitParkYearOnYearText = (android.widget.TextView) bindings[10];
        this.exitParkYearOnYearText.setTag(null);
        this.outputValueYearOnYearText = (android.widget.TextView) bindings[11];
        this.outputValueYearOnYearText.setTag(null);
        this.outputValueThisYearText = (android.widget.TextView) bindings[12];
        this.outputValueThisYearText.setTag(null);
        this.yearOnYearTrendText = (android.widget.TextView) bindings[13];
        this.yearOnYearTrendText.setTag(null);
        this.outputValueTrendText = (android.widget.TextView) bindings[14];
        this.outputValueTrendText.setTag(null);
        this.inParkCountText = (android.widget.TextView) bindings[2];
        this.inParkCountText.setTag(null);
        this.yearOnYearText = (android.widget.TextView) bindings[3];
        this.yearOnYearText.setTag(null);
        this.thisYearCountText = (android.widget.TextView) bindings[4];
        this.thisYearCountText.setTag(null);
        this.yearOnYearTrendIconText = (android.widget.TextView) bindings[5];
        this.yearOnYearTrendIconText.setTag(null);
        this.yearOnYearTrendIconView = (android.widget.TextView) bindings[6];
        this.yearOnYearTrendIconView.setTag(null);
        this.exitParkYearOnYearLabel = (android.widget.TextView) bindings[7];
        this.exitParkYearOnYearLabel.setTag(null);
        this.exitParkCountText = (android.widget.TextView) bindings[8];
        this.exitParkCountText.setTag(null);
        this.yearOnYearLabel = (android.widget.TextView) bindings[9];
        this.yearOnYearLabel.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so the first executeBindings pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting rather than OR-ing is enough here, because every branch in executeBindings
        // tests the 0x3 mask and 0x2 alone passes it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the bits in one locked step means a change that arrives
        // during this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String industryHomeOutputValueTrend = null;
        // The model is read once into a local, so the whole pass works from one instance even if
        // the field is reassigned meanwhile.
        cn.renvetia.model.entity.industry.IndustryHomeVO industryHome = this.industryHome;
        java.lang.String industryHomeExitParkYearOnYear = null;
        java.lang.String industryHomeYearOnYear = null;
        java.lang.String industryHomeExitParkCount = null;
        java.lang.String industryHomeOutputValueThisYear = null;
        java.lang.String industryHomeOutputValueYearOnYear = null;
        java.lang.String industryHomeExitParkTrend = null;
        java.lang.String industryHomeYearOnYearTrend = null;
        java.lang.String industryHomeInParkCount = null;
        java.lang.String industryHomeThisYearCount = null;
        boolean booleanIsEqualStringUpInIndustryHomeOutputValueTrend = false;
        boolean booleanIsEqualStringUpInIndustryHomeExitParkTrend = false;
        boolean booleanIsEqualStringUpInIndustryHomeYearOnYearTrend = false;
        boolean industryHomeIsNull = false;
        int VISIBLEContentLayoutAndroidVisibility = 0;
        java.lang.String stringValueConcatenateIndustryHomeExitParkYearOnYearPercentage = null;
        java.lang.String stringValueConcatenateIndustryHomeYearOnYearPercentage = null;
        java.lang.String stringValueConcatenateIndustryHomeOutputValueYearOnYearPercentage = null;
        java.lang.String stringValueConcatenateIndustryHomeOutputValueThisYear = null;
        java.lang.String stringValueConcatenateExitParkCount = null;
        java.lang.String stringValueConcatenateCompanyCount = null;
        java.lang.String stringValueIndustryHomeInParkCount = null;
        java.lang.String stringValueConcatenateInParkCount = null;
        java.lang.String stringValueInContextGetResourcesGet = null;
        java.lang.String stringValueInContextGetResourcesGet1 = null;
        java.lang.String stringValueInContextGetResourcesGet2 = null;
        android.graphics.drawable.Drawable outputValueUpDrawable = null;
        android.graphics.drawable.Drawable drawableValueOfIndustryHomeExitParkTrendArrow = null;
        android.graphics.drawable.Drawable yearOnYearDrawable = null;

        // The reads and formatting run only when bit 0x1 or 0x2 is set. With neither bit set, all
        // the locals keep their defaults and the view writes at the end are skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null every getter result stays null. Later concatenations then
                // produce text such as "null%", while contentLayout is set to GONE.
                if (industryHome != null) {
                    // read industryHome.outputValueTrend
                    industryHomeOutputValueTrend = industryHome.getOutputValueTrend();
                    // read industryHome.exitParkYearOnYear
                    industryHomeExitParkYearOnYear = industryHome.getExitParkYearOnYear();
                    // read industryHome.yearOnYear
                    industryHomeYearOnYear = industryHome.getYearOnYear();
                    // read industryHome.exitParkCount
                    industryHomeExitParkCount = industryHome.getExitParkCount();
                    // read industryHome.outputValueThisYear
                    industryHomeOutputValueThisYear = industryHome.getOutputValueThisYear();
                    // read industryHome.outputValueYearOnYear
                    industryHomeOutputValueYearOnYear = industryHome.getOutputValueYearOnYear();
                    // read industryHome.exitParkTrend
                    industryHomeExitParkTrend = industryHome.getExitParkTrend();
                    // read industryHome.yearOnYearTrend
                    industryHomeYearOnYearTrend = industryHome.getYearOnYearTrend();
                    // read industryHome.inParkCount
                    industryHomeInParkCount = industryHome.getInParkCount();
                    // read industryHome.thisYearCount
                    industryHomeThisYearCount = industryHome.getThisYearCount();
                }
                // read industryHome == null
                industryHomeIsNull = (industryHome) == (null);
            // Records the null or non-null branch as bit 0x800 or 0x400, but only in the local
            // snapshot; mDirtyFlags keeps the zero written above.
            if((dirtyFlags & 0x3L) != 0) {
                if(industryHomeIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read StringUtils.isEqual("UP", industryHome.outputValueTrend)
                booleanIsEqualStringUpInIndustryHomeOutputValueTrend = app.ui.utils.StringUtils.isEqual("UP", industryHomeOutputValueTrend);
                // read industryHome.exitParkYearOnYear + "%"
                stringValueConcatenateIndustryHomeExitParkYearOnYearPercentage = (industryHomeExitParkYearOnYear) + "%";
                // read industryHome.yearOnYear + "%"
                stringValueConcatenateIndustryHomeYearOnYearPercentage = (industryHomeYearOnYear) + "%";
                // read industryHome.exitParkCount + exitParkCountText.getResources().getString(R.string.industry_this_out_lebel)
                stringValueConcatenateExitParkCount = (industryHomeExitParkCount) + (exitParkCountText.getResources().getString(R.string.industry_this_out_lebel));
                // read industryHome.outputValueThisYear + "万"
                stringValueConcatenateIndustryHomeOutputValueThisYear = (industryHomeOutputValueThisYear) + "万";
                // read industryHome.outputValueYearOnYear + "%"
                stringValueConcatenateIndustryHomeOutputValueYearOnYearPercentage = (industryHomeOutputValueYearOnYear) + "%";
                // read StringUtils.isEqual("UP", industryHome.exitParkTrend)
                booleanIsEqualStringUpInIndustryHomeExitParkTrend = app.ui.utils.StringUtils.isEqual("UP", industryHomeExitParkTrend);
                // read StringUtils.isEqual("UP", industryHome.yearOnYearTrend)
                booleanIsEqualStringUpInIndustryHomeYearOnYearTrend = app.ui.utils.StringUtils.isEqual("UP", industryHomeYearOnYearTrend);
                // read "在园企业 : " + industryHome.inParkCount
                stringValueIndustryHomeInParkCount = "在园企业 : " + (industryHomeInParkCount);
                // read industryHome.thisYearCount + thisYearCountText.getResources().getString(R.string.industry_this_enter_lebel)
                stringValueConcatenateCompanyCount = (industryHomeThisYearCount) + (thisYearCountText.getResources().getString(R.string.industry_this_enter_lebel));
                // read industryHome == null ? View.GONE : View.VISIBLE
                VISIBLEContentLayoutAndroidVisibility = (industryHomeIsNull) ? (View.GONE) : (View.VISIBLE);
            // Each trend owns four local bits. For outputValueTrend these are 0x200 and 0x2000
            // when isEqual matches "UP", and 0x100 and 0x1000 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanIsEqualStringUpInIndustryHomeOutputValueTrend) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // For exitParkTrend the bits are 0x20 and 0x80 on a match with "UP", and 0x10 and 0x40
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanIsEqualStringUpInIndustryHomeExitParkTrend) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // For yearOnYearTrend the bits are 0x8 and 0x8000 on a match with "UP", and 0x4 and
            // 0x4000 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanIsEqualStringUpInIndustryHomeYearOnYearTrend) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // A match gives the green up icon, and any other result gives the red down icon.
                // The drawable is loaded through outputValueTrendText's context because that is
                // the view it is set on later.
                if(booleanIsEqualStringUpInIndustryHomeOutputValueTrend) {
                        // read res/drawable/yq_icon_green_up
                        outputValueUpDrawable = AppCompatResources.getDrawable(outputValueTrendText.getContext(), R.drawable.yq_icon_green_up);
                }
                else {
                        // read res/drawable/yq_icon_red_down
                        outputValueUpDrawable = AppCompatResources.getDrawable(outputValueTrendText.getContext(), R.drawable.yq_icon_red_down);
                }
                // The label on yearOnYearTrendText follows outputValueTrend, not yearOnYearTrend.
                // Changing which flag is tested here changes which trend this label reflects.
                if(booleanIsEqualStringUpInIndustryHomeOutputValueTrend) {
                        // read yearOnYearTrendText.Resources.getString(R.string.year_on_year)
                        stringValueInContextGetResourcesGet = yearOnYearTrendText.getResources().getString(R.string.year_on_year);
                }
                else {
                        // read yearOnYearTrendText.Resources.getString(R.string.year_on_year_down)
                        stringValueInContextGetResourcesGet = yearOnYearTrendText.getResources().getString(R.string.year_on_year_down);
                }
                // yearOnYearLabel's text follows exitParkTrend, the same flag that picks the arrow
                // on exitParkYearOnYearText.
                if(booleanIsEqualStringUpInIndustryHomeExitParkTrend) {
                        // read yearOnYearLabel.Resources.getString(R.string.year_on_year)
                        stringValueInContextGetResourcesGet1 = yearOnYearLabel.getResources().getString(R.string.year_on_year);
                }
                else {
                        // read yearOnYearLabel.Resources.getString(R.string.year_on_year_down)
                        stringValueInContextGetResourcesGet1 = yearOnYearLabel.getResources().getString(R.string.year_on_year_down);
                }
                // The arrow for exitParkYearOnYearText is resolved through that view's own
                // context.
                if(booleanIsEqualStringUpInIndustryHomeExitParkTrend) {
                        // read res/drawable/yq_icon_green_up
                        drawableValueOfIndustryHomeExitParkTrendArrow = AppCompatResources.getDrawable(exitParkYearOnYearText.getContext(), R.drawable.yq_icon_green_up);
                }
                else {
                        // read res/drawable/yq_icon_red_down
                        drawableValueOfIndustryHomeExitParkTrendArrow = AppCompatResources.getDrawable(exitParkYearOnYearText.getContext(), R.drawable.yq_icon_red_down);
                }
                // yearOnYearTrend picks the arrow for yearOnYearTrendIconView. The next block uses
                // the same flag for the label on yearOnYearTrendIconText.
                if(booleanIsEqualStringUpInIndustryHomeYearOnYearTrend) {
                        // read res/drawable/yq_icon_green_up
                        yearOnYearDrawable = AppCompatResources.getDrawable(yearOnYearTrendIconView.getContext(), R.drawable.yq_icon_green_up);
                }
                else {
                        // read res/drawable/yq_icon_red_down
                        yearOnYearDrawable = AppCompatResources.getDrawable(yearOnYearTrendIconView.getContext(), R.drawable.yq_icon_red_down);
                }
                // The string resources are read through each target view's own resources, so the
                // label uses that view's configuration.
                if(booleanIsEqualStringUpInIndustryHomeYearOnYearTrend) {
                        // read yearOnYearTrendIconText.Resources.getString(R.string.year_on_year)
                        stringValueInContextGetResourcesGet2 = yearOnYearTrendIconText.getResources().getString(R.string.year_on_year);
                }
                else {
                        // read yearOnYearTrendIconText.Resources.getString(R.string.year_on_year_down)
                        stringValueInContextGetResourcesGet2 = yearOnYearTrendIconText.getResources().getString(R.string.year_on_year_down);
                }
                // read "在园企业 : " + industryHome.inParkCount + "家"
                stringValueConcatenateInParkCount = stringValueIndustryHomeInParkCount + "家";
        }
        // All view writes use the same mask as the reads above, so a pass never writes values that
        // were not recomputed in that pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The layout is VISIBLE when a model is present and GONE when it is null.
            this.contentLayout.setVisibility(VISIBLEContentLayoutAndroidVisibility);
            TextViewBindingAdapter.setDrawableRight(this.exitParkYearOnYearText, drawableValueOfIndustryHomeExitParkTrendArrow);
            // For example, an exitParkYearOnYear of "3.2" shows as "3.2%". The same string also
            // goes to exitParkYearOnYearLabel further down.
            TextViewBindingAdapter.setText(this.exitParkYearOnYearText, stringValueConcatenateIndustryHomeExitParkYearOnYearPercentage);
            TextViewBindingAdapter.setText(this.outputValueYearOnYearText, stringValueConcatenateIndustryHomeOutputValueYearOnYearPercentage);
            // For example, an outputValueThisYear of "1200" becomes "1200万".
            TextViewBindingAdapter.setText(this.outputValueThisYearText, stringValueConcatenateIndustryHomeOutputValueThisYear);
            TextViewBindingAdapter.setText(this.yearOnYearTrendText, stringValueInContextGetResourcesGet);
            TextViewBindingAdapter.setDrawableRight(this.outputValueTrendText, outputValueUpDrawable);
            // This view shows the same percentage as outputValueYearOnYearText, with the arrow
            // chosen by outputValueTrend set just above.
            TextViewBindingAdapter.setText(this.outputValueTrendText, stringValueConcatenateIndustryHomeOutputValueYearOnYearPercentage);
            // For example, an inParkCount of "42" becomes "在园企业 : 42家".
            TextViewBindingAdapter.setText(this.inParkCountText, stringValueConcatenateInParkCount);
            TextViewBindingAdapter.setText(this.yearOnYearText, stringValueConcatenateIndustryHomeYearOnYearPercentage);
            // The count is followed directly by the industry_this_enter_lebel string, with no
            // separator added.
            TextViewBindingAdapter.setText(this.thisYearCountText, stringValueConcatenateCompanyCount);
            TextViewBindingAdapter.setText(this.yearOnYearTrendIconText, stringValueInContextGetResourcesGet2);
            TextViewBindingAdapter.setDrawableRight(this.yearOnYearTrendIconView, yearOnYearDrawable);
            // The yearOnYear percentage is shared with yearOnYearText; here it sits next to the
            // arrow chosen by yearOnYearTrend.
            TextViewBindingAdapter.setText(this.yearOnYearTrendIconView, stringValueConcatenateIndustryHomeYearOnYearPercentage);
            TextViewBindingAdapter.setText(this.exitParkYearOnYearLabel, stringValueConcatenateIndustryHomeExitParkYearOnYearPercentage);
            // The exit count is followed by the industry_this_out_lebel string, read from this
            // view's resources.
            TextViewBindingAdapter.setText(this.exitParkCountText, stringValueConcatenateExitParkCount);
            TextViewBindingAdapter.setText(this.yearOnYearLabel, stringValueInContextGetResourcesGet1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports false for every variable id; nothing is stored through this path, and
        // industryHome is only read in this class.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
