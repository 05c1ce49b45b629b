/*
 * Binds a tutor detail screen to one detail bean. setDetail stores the bean, raises dirty bit 1
 * and requests a rebind, and invalidateAll resets the flags to bit 2. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it reads twelve values from the bean,
 * prefixes the work unit with a label, and writes eleven text views plus the head image. The flow
 * layout, list, refresh layout, reply controls, scroll view and toolbar go to
 * ServiceTutorDetailBinding and receive no data here.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ServiceTutorDetailBindingImpl extends ServiceTutorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 13 to 20 are views found by id only. They are handed to the base class and receive
        // no data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yq_toolBar, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.wrap_view, 15);
        sViewsWithIds.put(R.id.id_flowlayout, 16);
        sViewsWithIds.put(R.id.list_askuser, 17);
        sViewsWithIds.put(R.id.reply_lyt, 18);
        sViewsWithIds.put(R.id.reply_edt, 19);
        sViewsWithIds.put(R.id.reply_btn, 20);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView expertAgeText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView officePhoneText;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final TextView proYearText;
    @NonNull
    private final TextView askCountText;
    @NonNull
    private final ImageView headImageView;
    @NonNull
    private final TextView maxDegreeText;
    @NonNull
    private final TextView replyRateText;
    @NonNull
    private final TextView workUnitText;
    @NonNull
    private final TextView personDescText;
    private long mDirtyFlags;

    public ServiceTutorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 21 slots, 0 to 12 are tagged views bound here, and 13 to 20 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ServiceTutorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the base in the order 5, 16, 17, 14, 20, 19, 18, 15, 13. Arguments
        // are positional, so this order must follow the base constructor's parameters, not the
        // slot numbers.
        super(bindingComponent, root, 0, (TextView) bindings[5]
                , (TagFlowLayout) bindings[16]
                , (NoScrollListView) bindings[17]
                , (VpSwipeRefreshLayout) bindings[14]
                , (Button) bindings[20]
                , (EditText) bindings[19]
                , (LinearLayout) bindings[18]
                , (ScrollView) bindings[15]
                , (View) bindings[13]
        );
        // invalidateAll() replaces this value at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expertAgeText = (TextView) bindings[1];
        this.expertAgeText.setTag(null);
        this.phoneText = (TextView) bindings[10];
        this.phoneText.setTag(null);
        this.officePhoneText = (TextView) bindings[11];
        this.officePhoneText.setTag(null);
        this.emailText = (TextView) bindings[12];
        this.emailText.setTag(null);
        this.proYearText = (TextView) bindings[2];
        this.proYearText.setTag(null);
        this.askCountText = (TextView) bindings[3];
        this.askCountText.setTag(null);
        this.headImageView = (ImageView) bindings[4];
        this.headImageView.setTag(null);
        this.maxDegreeText = (TextView) bindings[6];
        this.maxDegreeText.setTag(null);
        this.replyRateText = (TextView) bindings[7];
        this.replyRateText.setTag(null);
        this.workUnitText = (TextView) bindings[8];
        this.workUnitText.setTag(null);
        this.personDescText = (TextView) bindings[9];
        this.personDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetail(@Nullable ServiceTutorDetailResponse.DetailBean Detail) {
        // The bean is stored before bit 1 is raised, so the pass that sees the flag reads this
        // bean.
        this.detail = Detail;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServiceTutorDetailResponse.DetailBean data = this.detail;
        // This is nonzero after setDetail (bit 1) or invalidateAll (bit 2).
        long titletitle = dirtyFlags & 3L;
        String person = null;
        String title = null;
        String desc = null;
        String phone = null;
        String email = null;
        String maxDegree = null;
        String replyRate = null;
        String country = null;
        String expert = null;
        String iconUrl = null;
        String officePhone = null;
        String workUnit = null;
        if (titletitle != 0L) {
            // Several local names differ from the getter they hold. title holds getAskCount(),
            // desc getProYear(), maxDegree getExpertAge(), officePhone getHeadImg(), country
            // getOfficePhone(), iconUrl getMaxDegree() and person getPersonDesc(). The setText
            // calls below pair each value with its matching view.
            if (data != null) {
                phone = data.getPhone();
                title = data.getAskCount();
                workUnit = data.getWorkUnit();
                desc = data.getProYear();
                maxDegree = data.getExpertAge();
                officePhone = data.getHeadImg();
                email = data.getEmail();
                country = data.getOfficePhone();
                replyRate = data.getReplyRate();
                expert = data.getExpert();
                iconUrl = data.getMaxDegree();
                person = data.getPersonDesc();
            }
            // This runs even when data is null. For example, if the resource reads "Unit" and the
            // work unit is "Lab", the text is "Unit : Lab".
            workUnit = this.workUnitText.getResources().getString(R.string.tutor_workunit_tip) + " : " + workUnit;
        }
        // This is the same mask as titletitle, so views are written only in a pass that computed
        // the values.
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, expert);

            // maxDegree holds getExpertAge(), so the expert-age view shows that value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertAgeText, maxDegree);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phone);
            // country holds getOfficePhone(), so the office phone view shows that value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officePhoneText, country);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proYearText, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askCountText, title);
            // officePhone holds getHeadImg() and is passed with the image view to
            // ImageBindings.loadHeadImage.
            ImageBindings.loadHeadImage(this.headImageView, officePhone);
            // iconUrl holds getMaxDegree(), so the max-degree view shows that value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxDegreeText, iconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyRateText, replyRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workUnitText, workUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personDescText, person);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction until the first executeBindings(), and again after any
        // setDetail or invalidateAll.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 remains. Mask 3 still matches, so the next executeBindings() fills every text view even
            // without a detail.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.detail is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.detail == variableId) {
            setDetail((ServiceTutorDetailResponse.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is watched.
        return false;
    }
}
