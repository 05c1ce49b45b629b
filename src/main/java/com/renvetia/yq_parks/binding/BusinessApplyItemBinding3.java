/*
 * Binds one business application to a list row. The row shows the project name, the project
 * introduction, and an applicant line built from a label resource, the applicant and the apply
 * date. setApply stores the value, marks bit 0 and requests a rebind. executeBindings reads and
 * clears the flags under the lock, then writes all three texts when bit 0 or the invalidation bit
 * 1 is set. The image and description views in slots 4 and 5 go only to the base class.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.business.BusinessApplyVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessApplyItemBinding3 extends BusinessApplyItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_type, 4);
        sViewsWithIds.put(R.id.item_projecttype_des, 5);
    }

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView introText;
    @NonNull
    private final TextView applyInfoText;
    /**
     * Bit 0 means a new application and bit 1 a full invalidation, set by the constructor's call
     * to invalidateAll.
     */
    private long dirtyFlags = -1L;

    public BusinessApplyItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setApply(@Nullable BusinessApplyVO apply) {
        this.apply = apply;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // The change is announced under BR.item, the same id setVariable accepts for this binding.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing in the same locked step keeps a setApply call made during this pass from
            // being lost.
            this.dirtyFlags = 0L;
        }
        BusinessApplyVO apply = this.apply;
        String projectName = null;
        String applyDate = null;
        String projectIntro = null;
        String applyPerson = null;

        if ((dirtyFlags & 0x3L) != 0 && apply != null) {
            projectName = apply.getProjectName();
            applyDate = apply.getApplyDate();
            projectIntro = apply.getProjectIntro();
            applyPerson = apply.getApplyPerson();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For applicant A and date D the line becomes the label followed by "A / D". With a
            // null application both parts read "null" through Java string concatenation.
            applyPerson = applyInfoText.getResources().getString(R.string.yq_applicant) + applyPerson;
            applyPerson = applyPerson + " / ";
            applyPerson = applyPerson + applyDate;
            TextViewBindingAdapter.setText(this.nameText, projectName);
            TextViewBindingAdapter.setText(this.introText, projectIntro);
            TextViewBindingAdapter.setText(this.applyInfoText, applyPerson);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private BusinessApplyItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (TextView) bindings[5]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.introText = (TextView) bindings[2];
        this.introText.setTag(null);
        this.applyInfoText = (TextView) bindings[3];
        this.applyInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item maps to setApply; a value of another type under that id fails the cast.
        if (BR.item == variableId) {
            setApply((BusinessApplyVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field callbacks never trigger a rebind.
        return false;
    }
}
