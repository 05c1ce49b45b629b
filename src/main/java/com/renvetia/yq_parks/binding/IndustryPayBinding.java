/*
 * Binds a pay summary screen to two inputs: setHeadData supplies the header figures and setRequest
 * supplies the period type, each raising its own dirty bit (0x1 and 0x2) next to the invalidateAll
 * bit (0x4). executeBindings splits the work by mask. A header change rewrites only the four
 * figure texts, and a request change rewrites only the two bill labels and the visibility of the
 * intent layout and the prev and next buttons. Of the eighteen view slots, ten have their tags
 * cleared here and eight are found by id, and all but the two bill TextViews go to the base class.
 */
package com.renvetia.yq_parks.binding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.renvetia.model.entity.industry.IndustryPayVO;
import cn.renvetia.model.protocol.industry.IndustryPayRequest;
import cn.renvetia.support.view.LoadingMaskView;

import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryPayBinding extends IndustryPayMonthBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final TextView billTwoText;
    @NonNull
    private final TextView billOneText;

    static {
        viewsWithIds.put(R.id.show_tip, 10);
        viewsWithIds.put(R.id.project_month_sign, 11);
        viewsWithIds.put(R.id.month_sign_img, 12);
        viewsWithIds.put(R.id.year_intent_img, 13);
        viewsWithIds.put(R.id.project_month_intent, 14);
        viewsWithIds.put(R.id.month_intent_img, 15);
        viewsWithIds.put(R.id.pay_list, 16);
        viewsWithIds.put(R.id.loading_mask_view, 17);
    }

    public IndustryPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private IndustryPayBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (LoadingMaskView) objs[17], (ImageView) objs[15],
                (TextView) objs[8], (ImageView) objs[12], (TextView) objs[4],
                (ListView) objs[16], (RelativeLayout) objs[14], (RelativeLayout) objs[11],
                (RelativeLayout) objs[6], (ImageView) objs[3], (TextView) objs[10],
                (ImageView) objs[2],  (SwipeRefreshLayout) objs[0], (TextView) objs[1],
                (ImageView) objs[13], (TextView) objs[7]);
        this.billTwoText = (TextView) objs[5];
        this.billTwoText.setTag(null);
        this.billOneText = (TextView) objs[9];
        this.billOneText.setTag(null);
        this.threeText.setTag(null);
        this.oneText.setTag(null);
        this.monthIntentLayout.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.refreshLayout.setTag(null);
        this.totalText.setTag(null);
        this.twoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRequest(@Nullable final IndustryPayRequest request) {
        this.request = request;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.request);
        super.requestRebind();
    }

    @Override
    public void setHeadData(@Nullable final IndustryPayVO.HeadDatasBean headData) {
        this.headData = headData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock so that a setter called during the
            // pass raises a fresh bit and triggers another pass.
            this.dirtyFlags = 0;
        }
        IndustryPayVO.HeadDatasBean headData = this.headData;
        IndustryPayRequest request = this.request;

        int dataOneVisibility = 0;
        int dataTowVisibility = 0;
        String month = null;
        String dataTwo = null;
        String dataOne = null;
        String dataTotal = null;
        String dataThree = null;
        String billOne = null;
        String billTwo = null;

        // Mask 0x5 is the headData bit plus the invalidateAll bit. For example, after only
        // setHeadData the flags are 0x1, so this block runs and the 0x6 blocks below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (headData != null) {
                dataTotal = headData.getDataTotal();
                dataOne = headData.getDataOne();
                dataTwo = headData.getDataTwo();
                dataThree = headData.getDataThree();
            }
        }

        // Mask 0x6 is the request bit plus the invalidateAll bit, so a change of request alone,
        // flags 0x2, refreshes the labels and visibilities without touching the figure texts.
        if ((dirtyFlags & 0x6L) != 0) {

            if (request != null) {
                month = request.getType();
            }

            // TextUtils.equals is true only when both arguments are null or equal, so isYear is
            // false whenever the request or its type is null; isMonth rests on StringUtils.isEqual
            // instead.
            boolean isMonth = StringUtils.isEqual(month, "MONTHLY");
            boolean isYear = TextUtils.equals(month, "MONTHLY");

            if ((dirtyFlags & 0x6L) != 0) {
                if (isMonth) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isYear ? 0x40L : 0x20L;
            }

            // The prev and next buttons share one visibility: VISIBLE when isMonth holds,
            // otherwise GONE so they take no space.
            dataOneVisibility = isMonth ? View.VISIBLE : View.GONE;
            // Labels come from the bill TextViews' own resources. isMonth picks industry_bill_one
            // and industry_bill_two, and otherwise industry_bill_ohter and industry_bill_allpay
            // are used.
            billOne = isMonth ? billOneText.getResources().getString(R.string.industry_bill_one)
                    : billOneText.getResources().getString(R.string.industry_bill_ohter);
            billTwo = isMonth ? billTwoText.getResources().getString(R.string.industry_bill_two)
                    : billTwoText.getResources().getString(R.string.industry_bill_allpay);
            // monthIntentLayout follows isYear, so it is shown only when the type equals "MONTHLY"
            // under TextUtils.equals.
            dataTowVisibility = isYear ? View.VISIBLE : View.GONE;

        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.billTwoText, billTwo);
            TextViewBindingAdapter.setText(this.billOneText, billOne);

            this.monthIntentLayout.setVisibility(dataTowVisibility);
            this.prevButton.setVisibility(dataOneVisibility);
            this.nextButton.setVisibility(dataOneVisibility);
        }

        // After invalidateAll both masked blocks run, since 0x4 lies in 0x5 and in 0x6.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.threeText, dataThree);
            TextViewBindingAdapter.setText(this.oneText, dataOne);
            TextViewBindingAdapter.setText(this.totalText, dataTotal);
            TextViewBindingAdapter.setText(this.twoText, dataTwo);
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
            // This is an assignment, not an OR, so any pending setter bits are replaced; 0x4 alone
            // still selects both update blocks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.request == variableId) {
            setRequest((IndustryPayRequest) variable);
        }
        else if (BR.headData == variableId) {
            setHeadData((IndustryPayVO.HeadDatasBean) variable);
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
