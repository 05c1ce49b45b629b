/*
 * Shows one IndustryEducationVO in a row of three TextViews: the title, the content followed by a
 * fixed suffix, and the proportion. setEducation, called directly or through setVariable with
 * BR.item, stores the object, raises dirty bit 0x1 and requests a rebind; invalidateAll raises 0x2
 * instead. executeBindings takes and clears the flags under the lock, then reads the getters and
 * writes all three texts whenever either bit is set. The id-only color_tip view is handed to
 * IndustryEducationBinding.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryEducationVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class EducationItemBinding extends IndustryEducationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // color_tip fills slot 4. Slots 0 to 3 come from layout tags, giving the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.color_tip, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView proportionView;
    // state
    private long mDirtyFlags = -1L;

    public EducationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setEducation(@Nullable IndustryEducationVO Education) {
        // Writes the superclass field that executeBindings reads back.
        this.education = Education;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under BR.item, which is the same id that setVariable matches.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under one lock keeps any bit that a setter raises
            // during this pass, so it triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fface = null;
        java.lang.String ftitle = null;
        java.lang.String contentConcat = null;
        // Taking a local copy means the whole pass uses one object, even if setEducation runs
        // meanwhile.
        cn.renvetia.model.entity.industry.IndustryEducationVO education = this.education;
        String content = null;

        // Mask 0x3 covers both a new object and invalidateAll, so either one rereads all three
        // values; no single field is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null object, the title, content and proportion locals all stay null.
            if (education != null) {
                // read education.Title
                ftitle = education.getTitle();
                // read education.Content
                content = education.getContent();
                // read education.Proportion
                fface = education.getProportion();
            }
            // read (education.Content) + ("人")
            contentConcat = (content) + ("人");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ftitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, contentConcat);
            // The proportion string is shown exactly as the getter returns it, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proportionView, fface);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private EducationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the id-only color_tip view, goes to the superclass; slots 1 to 3 are kept here
        // as the three text views.
        super(bindingComponent, root, 0
                        , (View) bindings[4]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        this.proportionView = (TextView) bindings[3];
        this.proportionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setEducation((IndustryEducationVO) variable);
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
