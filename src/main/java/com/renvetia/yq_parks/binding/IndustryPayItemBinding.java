/*
 * Binds one pay or bill row. It copies the fields of an IndustryPayVO.ListDatasBean into several
 * text views and picks label strings from resources according to the isPay flag. Each setter
 * stores its value, sets its bit in dirtyFlags under the object lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears those bits and reapplies only the view
 * groups they cover. The constructor resolves all 22 views once through mapBindings, passes some
 * to the superclass and keeps the rest as final fields, then forces a full first pass with
 * invalidateAll.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.industry.IndustryPayVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryPayItemBinding extends IndustryPayBindingBase {

    /**
     * There are no included sub-layouts, so mapBindings has nothing to splice in.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ids of views that carry no binding expression to their slots, 15 to 21, in the array
     * that mapBindings fills. The lower slots are filled from the views tagged in the layout.
     */
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvMonthIntentValue;
    @NonNull
    private final TextView tvMonthIntentTitle;
    @NonNull
    private final TextView tvMonthSignValue;
    @NonNull
    private final TextView tvTitleThree;
    @NonNull
    private final TextView tvTitleTwo;
    @NonNull
    private final TextView tvTotal;
    @NonNull
    private final TextView tvYearIntentValue;

    /**
     * Pending-change bits: 1 means the item changed, 2 means isPay changed and 4 means everything
     * is stale. Every read and write goes through synchronized(this).
     */
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.project_month_sign, 15);
        viewsWithIds.put(R.id.month_sign_img, 16);
        viewsWithIds.put(R.id.project_year_intent, 17);
        viewsWithIds.put(R.id.year_intent_img, 18);
        viewsWithIds.put(R.id.project_month_intent, 19);
        viewsWithIds.put(R.id.month_intent_img, 20);
        viewsWithIds.put(R.id.item_view_total, 21);
    }
    public IndustryPayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one past the highest index (21) used in
        // viewsWithIds and in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }
    @Override
    public void setEmphasized(@Nullable Boolean isPay) {
        // The value is stored before the flag is set, so a pass that sees bit 2 reads the new
        // value.
        this.isPay = isPay;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        // Notification and requestRebind run outside the lock. requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.isPay);
        super.requestRebind();
    }
    @Override
    public void setPayItem(@Nullable IndustryPayVO.ListDatasBean listDatas) {
        this.listDatas = listDatas;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IndustryPayVO.ListDatasBean listDatas = this.listDatas;
        Boolean isPay = this.isPay;
        boolean isPayBoolean = false;
        String dataTitle = null;
        String dataTwo = null;
        String dataSet = null;
        String dataThree = null;
        String monthSignValue = null;
        String yearIntentValue = null;
        String monthInentValue = null;
        String dataTotal = null;
        String dataOne = null;
        String titleThreeText = null;
        String monthIntentTitle = null;
        // Mask 5 is the item bit (1) or full invalidation (4). A null item leaves every field
        // null, and a null dataTitle becomes "null : " through string concatenation.
        if ((dirtyFlags & 5) != 0) {
            if (listDatas != null) {
                dataTwo = listDatas.getDataTwo();
                dataTotal = listDatas.getDataTotal();
                dataOne = listDatas.getDataOne();
                dataTitle = listDatas.getDataType();
                dataThree = listDatas.getDataThree();
            }
            // Worked example: getDataType() returning "A" gives "A : ". The same text goes to both
            // nameView and tvTitleTwo.
            dataSet = dataTitle + " : ";
        }
        // Mask 6 is the isPay bit (2) or full invalidation (4). safeUnbox turns a null Boolean
        // into false, so an unset flag selects the bill strings.
        if ((dirtyFlags & 6) != 0) {
            isPayBoolean = safeUnbox(isPay);
            if ((dirtyFlags & 6) != 0) {
                if (isPayBoolean) {
                    dirtyFlags |= 16 | 64 | 256 | 1024;
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 8 | 32 | 128 | 512;
                    dirtyFlags |= 2048;
                }
            }
            // Each label is read from its own view's resources. When isPay is true, year intent
            // and month intent title get industry_pay_title3, both month values get
            // industry_pay_title1 and the third title gets industry_pay_title2. When it is false,
            // the same spots get industry_bill_one, industry_bill_two and industry_bill_three.
            yearIntentValue = isPayBoolean ? tvYearIntentValue.getResources().getString(R.string.industry_pay_title3) : tvYearIntentValue.getResources().getString(R.string.industry_bill_one);
            monthIntentTitle = isPayBoolean ? tvMonthIntentTitle.getResources().getString(R.string.industry_pay_title3) : tvMonthIntentTitle.getResources().getString(R.string.industry_bill_one);
            monthSignValue = isPayBoolean ? tvMonthSignValue.getResources().getString(R.string.industry_pay_title1) : tvMonthSignValue.getResources().getString(R.string.industry_bill_two);
            monthInentValue = isPayBoolean ? tvMonthIntentValue.getResources().getString(R.string.industry_pay_title1) : tvMonthIntentValue.getResources().getString(R.string.industry_bill_two);
            titleThreeText = isPayBoolean ? tvTitleThree.getResources().getString(R.string.industry_pay_title2) : tvTitleThree.getResources().getString(R.string.industry_bill_three);
        }
        // Views are written only after every value for the pass is computed. dataTotal, dataOne
        // and dataThree each fill two views.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.valueView, dataTotal);
            TextViewBindingAdapter.setText(this.tvOneValue, dataOne);
            TextViewBindingAdapter.setText(this.tvThreeValue, dataThree);
            TextViewBindingAdapter.setText(this.nameView, dataSet);
            TextViewBindingAdapter.setText(this.tvTitleTwo, dataSet);
            TextViewBindingAdapter.setText(this.tvTotal, dataTotal);
            TextViewBindingAdapter.setText(this.tvThreeSubValue, dataThree);
            TextViewBindingAdapter.setText(this.tvOneSubValue, dataOne);
            TextViewBindingAdapter.setText(this.tvTwoValue, dataTwo);
        }
        // These labels are written only when mask 6 matched, so a pass triggered by the item alone
        // leaves them as they were.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvMonthSignValue, monthSignValue);
            TextViewBindingAdapter.setText(this.tvYearIntentValue, yearIntentValue);
            TextViewBindingAdapter.setText(this.tvMonthIntentValue, monthInentValue);
            TextViewBindingAdapter.setText(this.tvTitleThree, titleThreeText);
            TextViewBindingAdapter.setText(this.tvMonthIntentTitle, monthIntentTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change bit is still waiting for executeBindings.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by 4. Bit 4 matches both
            // mask 5 and mask 6, so the next pass rebinds every view.
            this.dirtyFlags = 4;
        }

        requestRebind();
    }

    private IndustryPayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the layout. Each slot is cast to the view type the superclass
        // expects, so a layout with a different view at that index fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[11], (TextView)bindings[13], (LinearLayout)bindings[21], (ImageView)bindings[20], (ImageView)bindings[16], (RelativeLayout)bindings[19], (RelativeLayout)bindings[15], (RelativeLayout)bindings[17], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[5], (ImageView)bindings[18], (TextView)bindings[1]);
        this.dirtyFlags = -1;
        // Clears the binding tag the layout processor put on the view, once mapBindings has used
        // it to locate the view.
        this.valueView.setTag(null);
        this.tvOneValue.setTag(null);
        this.tvThreeValue.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.tvTitleTwo = (TextView)bindings[10];
        this.tvTitleTwo.setTag(null);
        this.tvMonthSignValue = (TextView)bindings[12];
        this.tvMonthSignValue.setTag(null);
        this.tvYearIntentValue = (TextView)bindings[14];
        this.tvYearIntentValue.setTag(null);
        this.tvMonthIntentValue = (TextView)bindings[4];
        this.tvMonthIntentValue.setTag(null);
        this.tvTitleThree = (TextView)bindings[6];
        this.tvTitleThree.setTag(null);
        this.tvMonthIntentTitle = (TextView)bindings[8];
        this.tvMonthIntentTitle.setTag(null);
        this.tvTotal = (TextView)bindings[9];
        this.tvTotal.setTag(null);
        this.tvThreeSubValue.setTag(null);
        this.tvOneSubValue.setTag(null);
        this.tvTwoValue.setTag(null);
        // setRootTag links the root view to this binding, so DataBindingUtil.getBinding(root) can
        // return it later.
        this.setRootTag(root);
        // Runs last, after every final view field is assigned, because the rebind it requests
        // reads those fields.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id: isPay and item go to their setters, and any other id returns false.
        // The cast throws ClassCastException if the value has the wrong type.
        if (BR.isPay == variableId) {
            setEmphasized((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setPayItem((IndustryPayVO.ListDatasBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local observable fields, so no field change is ever tracked
        // here.
        return false;
    }
}
