/*
 * Binds a business project list row. It fills four text views from the item's zir03, industry
 * type, manager and dyntime values, hides the industry and manager views when those values are
 * empty, and styles nameText as followed or not followed. The constructor gathers the views from
 * the inflated tree through mapBindings and starts with a full invalidation, and setItem sets the
 * item bit and requests a rebind. executeBindings takes and clears mDirtyFlags under the lock,
 * works out every display value from the current item in one pass, then applies them all to the
 * views. Emptiness and equality checks go through StringUtils, and the manager suffix, background
 * drawables and text colours come from app resources.
 */
package com.renvetia.yq_parks.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

import app.ui.utils.StringUtils;

public class BusinessProjectItemBinding3 extends BusinessProjectItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image_type has no binding tag, so it is placed by id in slot 6, after the tagged slots 0
        // to 5.
        sViewsWithIds.put(R.id.image_type, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BusinessProjectItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6; a smaller count would break the bindings[6]
        // lookup below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BusinessProjectItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the image from slot 6, the root layout from slot 0 and
        // nameText from slot 5; slots 1 to 4 stay in this class as the mboundView fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with bit 0x2 alone, which forces the next
                // executeBindings to recompute every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setItem(@Nullable BusinessProjectItemVO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; together with 0x2 it makes up the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the same lock that setItem uses, so a change
            // made during binding sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessProjectItemVO Item = mItem;
        java.lang.String ItemDyntime = null;
        java.lang.String ItemIndustryType = null;
        java.lang.String ItemZir03 = null;
        java.lang.String ItemIsFollow = null;
        java.lang.String ItemManager = null;
        boolean ItemIndustryTypeEmpty = false;
        boolean ItemIsFollowEquals1 = false;
        boolean ItemManagerEmpty = false;
        java.lang.String ItemManagerBusinessAttractInvestmentAction = null;
        int ItemIndustryTypeVisibility = 0;
        Drawable nameTextBackground = null;
        int nameTextTextColor = 0;
        int ItemManagerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the five raw strings stay null, and the derived values below are
            // computed from those nulls.
            if (Item != null) {
                // read Item.getDyntime()
                ItemDyntime = Item.getDyntime();
                // read Item.getIndustryType()
                ItemIndustryType = Item.getIndustryType();
                // read Item.getZir03()
                ItemZir03 = Item.getZir03();
                // read Item.getIsFollow()
                ItemIsFollow = Item.getIsFollow();
                // read Item.getManager()
                ItemManager = Item.getManager();
            }
            // read StringUtils.isEmpty(Item.getIndustryType())
            ItemIndustryTypeEmpty = StringUtils.isEmpty(ItemIndustryType);
            // read StringUtils.equalsNonEmpty(Item.getIsFollow(), "1")
            ItemIsFollowEquals1 = StringUtils.equalsNonEmpty(ItemIsFollow, "1");
            // read StringUtils.isEmpty(Item.getManager())
            ItemManagerEmpty = StringUtils.isEmpty(ItemManager);
            // read Item.getManager() + mboundView3.getResources().getString(R.string.business_attract_investment_action)
            ItemManagerBusinessAttractInvestmentAction = ItemManager + mboundView3.getResources().getString(R.string.business_attract_investment_action);
            // Records in the local snapshot which side of each condition was taken, using the bit
            // pairs listed in the flag mapping; for example, an empty industry type adds 0x20 and
            // a non-empty one adds 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemIndustryTypeEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // When StringUtils.equalsNonEmpty reports the follow value equal to "1", bits 0x8
                // and 0x200 are added; any value for which it returns false adds 0x4 and 0x100.
                if(ItemIsFollowEquals1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemManagerEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read StringUtils.isEmpty(Item.getIndustryType()) ? View.GONE : View.VISIBLE
            ItemIndustryTypeVisibility = ItemIndustryTypeEmpty ? View.GONE : View.VISIBLE;
            // read AppCompatResources.getDrawable(nameText.getContext(), isFollow ? R.drawable.yq_follow_cancel_bg : R.drawable.yq_follow_bg)
            nameTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(nameText.getContext(), ItemIsFollowEquals1 ? R.drawable.yq_follow_cancel_bg : R.drawable.yq_follow_bg);
            // read isFollow ? @color/color_blue_normal : @color/yq_while
            nameTextTextColor = ViewDataBinding.getColorFromResource(nameText, ItemIsFollowEquals1 ? R.color.color_blue_normal : R.color.yq_while);
            // read StringUtils.isEmpty(Item.getManager()) ? View.GONE : View.VISIBLE
            ItemManagerVisibility = ItemManagerEmpty ? View.GONE : View.VISIBLE;
        }
        // All eight view updates run under the same 0x3 test as the computation, so every view
        // shows the same item snapshot. For example, a follow value of "1" gives nameText the
        // yq_follow_cancel_bg background and color_blue_normal text; any other value gives
        // yq_follow_bg and yq_while.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemZir03);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemIndustryType);
            // An empty industry type sets this view to GONE, so it takes no space in the row;
            // otherwise it is VISIBLE and shows the type.
            this.mboundView2.setVisibility(ItemIndustryTypeVisibility);
            // The text is the manager value followed by the business_attract_investment_action
            // string: a manager "X" displays as "X" plus that suffix. The next line hides the view
            // when the manager is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemManagerBusinessAttractInvestmentAction);
            this.mboundView3.setVisibility(ItemManagerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemDyntime);
            // The background goes through the binding adapter rather than a direct call, matching
            // how the other data-binding setters are applied.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, nameTextBackground);
            this.nameText.setTextColor(nameTextTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
        flags 2, 3, 8, 9 (0x4L, 0x8L, 0x100L, 0x200L): StringUtils.equalsNonEmpty(Item.getIsFollow(), "1")
        flags 4, 5 (0x10L, 0x20L): StringUtils.isEmpty(Item.getIndustryType()) ? View.GONE : View.VISIBLE
        flags 6, 7 (0x40L, 0x80L): StringUtils.isEmpty(Item.getManager()) ? View.GONE : View.VISIBLE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Only BR.item is handled here; other ids return false, and an object of another type
            // makes the cast throw ClassCastException.
            setItem((BusinessProjectItemVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, since super was given a field count of 0, so there is
        // never a change to report.
        return false;
    }
}
