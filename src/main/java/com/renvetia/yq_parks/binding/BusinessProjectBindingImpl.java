/*
 * Binds one BusinessProjectItemVO to a screen of project details. Four views are written: the
 * milestone line, the follow text, the update-time text and the superclass's summaryView. The
 * refresh layout, scroll wrapper, grid, lists and other id-mapped views are only handed to the
 * superclass for callers to use. setBusinessProjectItem, reached directly or through setVariable,
 * stores the item, raises bit 0 and asks for a rebind, while invalidateAll sets bit 1 instead.
 * executeBindings takes and clears the dirty mask under the instance lock, derives every display
 * value from the item in one pass, then writes them. The mask is guarded by that lock at every
 * access.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.utils.StringUtils;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessProjectBindingImpl extends BusinessProjectBinding {
    
    /**
     * No included layouts, so mapBindings fills slots only from tags and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids of views that carry no expressions to their slots 5 to 15; slots 0 to 4 are
     * not listed here and hold the root and the views whose tags the constructor clears.
     */
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh_layout, 5);
        viewsWithIds.put(R.id.scroll_wrap, 6);
        viewsWithIds.put(R.id.bus_third_apps_wrap, 7);
        viewsWithIds.put(R.id.bus_third_apps, 8);
        viewsWithIds.put(R.id.home_focus_wrap, 9);
        viewsWithIds.put(R.id.focus_grid_view, 10);
        viewsWithIds.put(R.id.iv_more_focus, 11);
        viewsWithIds.put(R.id.home_process_list, 12);
        viewsWithIds.put(R.id.home_file_ll, 13);
        viewsWithIds.put(R.id.home_file_line, 14);
        viewsWithIds.put(R.id.home_competitor_wrap, 15);
    }

    
    // bit 0: item changed, bit 1: full rebind requested; higher bits record branch choices
    private long dirtyFlags;
    
    @NonNull
    private final LinearLayout root;
    
    @NonNull
    private final TextView milestoneText;
    
    @NonNull
    private final TextView followText;
    
    @NonNull
    private final TextView updateTimeText;
    
    public BusinessProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indexes 0 to 15, which covers the highest slot, 15, in
        // viewsWithIds; lowering the count would drop views from the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private BusinessProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; the last argument, slot 1, is the
        // TextView the superclass keeps as summaryView, and the 0 tells the superclass there are
        // no observed fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.renvetia.support.view.NoScrollGridView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (cn.renvetia.support.view.NoScrollListView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (cn.renvetia.support.view.VpSwipeRefreshLayout) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // All bits stay set only until invalidateAll() below replaces the mask with the full-rebind bit.
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        // The root and each view this class binds have their tags reset once taken from the array;
        // slot 0 is the root and slots 2 to 4 the three text views held here.
        this.root.setTag(null);
        this.milestoneText = (TextView) bindings[2];
        this.milestoneText.setTag(null);
        this.followText = (TextView) bindings[3];
        this.followText.setTag(null);
        this.updateTimeText = (TextView) bindings[4];
        this.updateTimeText.setTag(null);
        this.summaryView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after every view field is assigned, because the pass it schedules writes to those
        // fields; the mask goes from -1 to 2 here.
        invalidateAll();
    }

    @Override
    public void setBusinessProjectItem(@Nullable BusinessProjectItemVO businessProjectItem) {
        // The field is written before the bit is raised, so the next executeBindings() reads the new item.
        this.businessProjectItem = businessProjectItem;
        synchronized(this) {
            // Bit 0 is or-ed in under the same lock executeBindings() uses, so a set that races a binding pass
            // is kept for the next pass.
            dirtyFlags |= 0x1L;
        }
        // requestRebind schedules a pass rather than binding now; because setters only or in bit
        // 0, several sets before the pass lead to one pass that shows the last item.
        notifyPropertyChanged(BR.businessProjectItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen in one locked block, so a setter that runs after it raises a
        // fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once after the snapshot, so every view in this pass is filled from the
        // same object even if the field changes meanwhile.
        BusinessProjectItemVO businessProjectItem = this.businessProjectItem;
        java.lang.String businessProjectItemZir03Val$ = null;
        int businessProjectItemMilestoneNameIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String androidStringBusinessProjectMilestoneMilestoneText = null;
        java.lang.String businessProjectItemDyntime = null;
        boolean businessProjectItemMilestoneJavaLangStringIsEmptyMilestoneEm = false;
        boolean businessProjectItemIsFollowRede01Int1Int0 = false;
        java.lang.String businessBusinessTimeUpdateYeUpdateTime = null;
        java.lang.String businessIsfollowTrueNull = null;
        java.lang.String businessProjectItemMilestoneName = null;
        java.lang.String businessProjectItemIsFollow = null;

        // Bit 0 (item set) and bit 1 (invalidateAll) lead to the same full recompute; there is no
        // path that updates only some views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four locals stay null, and the string concatenations below
                // then embed the text "null", e.g. the update line becomes "null" followed by the
                // business_time_update string.
                if (businessProjectItem != null) {
                    // read businessProjectItem.isFollow
                    businessProjectItemIsFollow = businessProjectItem.getIsFollow();
                    // read businessProjectItem.milestoneName
                    businessProjectItemMilestoneName = businessProjectItem.getMilestoneName();
                    // read businessProjectItem.zir03
                    businessProjectItemZir03Val$ = businessProjectItem.getZir03();
                    // read businessProjectItem.dyntime
                    businessProjectItemDyntime = businessProjectItem.getDyntime();
                }


                // read BusinessProjectItemVO.isFollow.equal("1")
                businessProjectItemIsFollowRede01Int1Int0 = StringUtils.equalsNonEmpty(businessProjectItemIsFollow, "1");
                // read @string/business_project_milestone + " : " + businessProjectItem.milestoneName
                androidStringBusinessProjectMilestoneMilestoneText = milestoneText.getResources().getString(R.string.business_project_milestone) + " : " + businessProjectItemMilestoneName;
                // read BusinessProjectItemVO.milestoneName.isEmpty()
                businessProjectItemMilestoneJavaLangStringIsEmptyMilestoneEm = StringUtils.isEmpty(businessProjectItemMilestoneName);
                // read businessProjectItem.dyntime + @string/business_time_update
                businessBusinessTimeUpdateYeUpdateTime = businessProjectItemDyntime + updateTimeText.getResources().getString(R.string.business_time_update);
            // The boolean from StringUtils.equalsNonEmpty(isFollow, "1") also selects, further
            // down, business_isfollow_true when true and business_isfollow_false otherwise for the
            // follow text.
            if((dirtyFlags & 0x3L) != 0) {
                if(businessProjectItemIsFollowRede01Int1Int0) {
                        // Branch bits go only into the local snapshot, so they never reach the
                        // field that hasPendingBindings() checks.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // When StringUtils.isEmpty reports the milestone name empty, the milestone line gets
            // View.GONE, so it takes no space; otherwise it is VISIBLE and shows label, " : " and
            // name, e.g. a name of Phase 2 gives the milestone label followed by " : Phase 2".
            if((dirtyFlags & 0x3L) != 0) {
                if(businessProjectItemMilestoneJavaLangStringIsEmptyMilestoneEm) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read BusinessProjectItemVO.isFollow.equal("1") ? @string/business_isfollow_true : @string/business_isfollow_false
                businessIsfollowTrueNull = businessProjectItemIsFollowRede01Int1Int0 ? (followText.getResources().getString(R.string.business_isfollow_true)) : (followText.getResources().getString(R.string.business_isfollow_false));

                // read BusinessProjectItemVO.milestoneName.isEmpty() ? View.GONE : View.VISIBLE
                businessProjectItemMilestoneNameIsEmptyViewGONEViewVISIBLE = businessProjectItemMilestoneJavaLangStringIsEmptyMilestoneEm ? (View.GONE) : (View.VISIBLE);
        }
        // Views are written only in a pass that saw bit 0 or 1; the same test guards both the
        // computation and the writes, so locals are never written while still at their null
        // defaults from a skipped block.
        if ((dirtyFlags & 0x3L) != 0) {

                // TextViewBindingAdapter.setText leaves the view alone when the new text equals
                // the current one, so a rebind with unchanged values does not reset the text.
                TextViewBindingAdapter.setText(this.milestoneText, androidStringBusinessProjectMilestoneMilestoneText);
            this.milestoneText.setVisibility(businessProjectItemMilestoneNameIsEmptyViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.followText, businessIsfollowTrueNull);
                TextViewBindingAdapter.setText(this.updateTimeText, businessBusinessTimeUpdateYeUpdateTime);
                // zir03 is shown as is, with no label; a null item or null zir03 passes null to
                // summaryView.
                TextViewBindingAdapter.setText(this.summaryView, businessProjectItemZir03Val$);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit, including the one invalidateAll() sets, means a binding pass is still due.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the mask write; requestRebind is called after it is released.
        synchronized(this) {
                // This is an assignment, not an or: it replaces anything pending with the
                // full-rebind bit, which executeBindings() handles the same way as an item change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.businessProjectItem is accepted; the cast throws ClassCastException for a value
        // of another type, while null passes through and clears the item. Any other id returns
        // false so the caller knows the layout has no such variable.
        if (BR.businessProjectItem == variableId) {
            setBusinessProjectItem((BusinessProjectItemVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields were registered with the superclass, so no
        // field change can need a rebind.
        return false;
    }
}
