/*
 * Styles a two-sided type-count screen from one input. setRequest stores an
 * IndustryTypeCountsListRequest, raises bit 0x1 and announces BR.countsRequest, which is also the
 * only id setVariable accepts. executeBindings reads the request type, and whether it equals "ONE"
 * selects the pair of colors for the up and down icons and the pair of strings for the up and down
 * captions. Five tagged views are kept here as private fields, while seven views found by id,
 * including the pie chart and the two lists, go to the base class unbound.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.renvetia.model.protocol.industry.IndustryTypeCountsListRequest;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.SegmentView;

import com.github.mikephil.charting.charts.PieChart;

import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryRuleBinding extends TypeCountsActivityBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView upIcon;
    @NonNull
    private final TextView upText;
    @NonNull
    private final ImageView downIcon;
    @NonNull
    private final TextView downText;

    static {
        viewsWithIds.put(R.id.toolBarSegmentView, 5);
        viewsWithIds.put(R.id.scroll_wrap, 6);
        viewsWithIds.put(R.id.chart, 7);
        viewsWithIds.put(R.id.one_wrap, 8);
        viewsWithIds.put(R.id.up_list, 9);
        viewsWithIds.put(R.id.two_wrap, 10);
        viewsWithIds.put(R.id.dowm_list, 11);
    }

    public IndustryRuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 to 4 are the root, the two icons and the two captions, and 5
        // to 11 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private IndustryRuleBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (PieChart) objs[7]
                , (NoScrollListView) objs[11]
                , (LinearLayout) objs[8]
                , (ScrollView) objs[6]
                , (SegmentView) objs[5]
                , (LinearLayout) objs[10]
                , (NoScrollListView) objs[9]
        );
        this.root = (LinearLayout) objs[0];
        this.root.setTag(null);
        this.upIcon = (ImageView) objs[1];
        this.upIcon.setTag(null);
        this.upText = (TextView) objs[2];
        this.upText.setTag(null);
        this.downIcon = (ImageView) objs[3];
        this.downIcon.setTag(null);
        this.downText = (TextView) objs[4];
        this.downText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRequest(@Nullable final IndustryTypeCountsListRequest request) {
        this.request = request;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countsRequest);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a setRequest issued during the pass from
            // being dropped; its bit schedules another pass.
            this.dirtyFlags = 0;
        }
        IndustryTypeCountsListRequest request = this.request;

        int upIconRes = 0;
        int downIconRes = 0;
        String desc = null;
        String downDesc = null;
        String type = null;

        // Mask 0x3 joins the request bit and the invalidateAll bit, so either one recomputes all
        // four values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (request != null) {
                type = request.getType();
            }
            // A null request leaves type null, and the outcome then rests on how
            // StringUtils.isEqual treats null. A false result selects the second set of colors and
            // strings.
            boolean isOnePie = StringUtils.isEqual(type, "ONE");
            if ((dirtyFlags & 0x3L) != 0) {
                if (isOnePie) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // getColorFromResource returns a resolved color value rather than a resource id, so
            // upIconRes and downIconRes hold colors.
            upIconRes = ViewDataBinding.getColorFromResource(this.upIcon,
                    isOnePie ? R.color.yq_rule_one_up : R.color.yq_rule_two_up);
            // Captions are looked up through each caption view's own resources. "ONE" selects the
            // industry_rule strings, and any other type selects the industry_limit strings.
            desc = isOnePie ? this.upText.getResources().getString(R.string.industry_rule_up_enterprise) :
                    this.upText.getResources().getString(R.string.industry_limit_up_enterprise);
            downDesc = isOnePie ? this.downText.getResources().getString(R.string.industry_rule_dowm_enterprise) :
                    this.downText.getResources().getString(R.string.industry_limit_dowm_enterprise);
            downIconRes = ViewDataBinding.getColorFromResource(this.downIcon,
                    isOnePie ? R.color.yq_rule_one_dowm : R.color.yq_rule_two_dowm);

        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Converters.convertColorToDrawable wraps the color in a drawable that becomes the
            // background, so the icon shows as a solid block of that color.
            ViewBindingAdapter.setBackground(this.upIcon, Converters.convertColorToDrawable(upIconRes));

            TextViewBindingAdapter.setText(this.upText, desc);
            ViewBindingAdapter.setBackground(this.downIcon, Converters.convertColorToDrawable(downIconRes));
            TextViewBindingAdapter.setText(this.downText, downDesc);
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
            // Bit 0x2 alone falls inside mask 0x3, so the first pass after construction styles the
            // icons and captions even before any request is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.countsRequest == variableId) {
            setRequest((IndustryTypeCountsListRequest) variable);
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
