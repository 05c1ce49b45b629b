/*
 * Binds one IndustryEnterpriseVO into a list row. YEMI01 goes to nameView, and YEMI59 to codeView
 * as text and, through IndustryEnterpriseAdapter.getStatusDrawable, as its background. codeView is
 * hidden when StringUtils.isEmpty reports YEMI59 empty. The enterprise_time view is mapped and
 * handed to the superclass but nothing here writes it. Setting the item or calling invalidateAll
 * raises a bit and requests a rebind; executeBindings takes and clears the mask under the instance
 * lock and then writes all values from one read of the item.
 */
package com.renvetia.yq_parks.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.utils.StringUtils;

import cn.renvetia.function.industry.adapter.IndustryEnterpriseAdapter;
import cn.renvetia.model.entity.industry.IndustryEnterpriseVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryEnterpriseItemBinding extends IndustryEnterpriseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // Only enterprise_time is found by id, into slot 3; slots 0 to 2 come from tags, and the
        // four-slot array covers indexes 0 to 3.
        viewsWithIds.put(R.id.enterprise_time, 3);
    }

    
    // bit 0: item changed, bit 1: full rebind requested; higher bits record branch choices
    private long dirtyFlags;
    
    public IndustryEnterpriseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private IndustryEnterpriseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order: nameView 1, codeView 2, the
        // enterprise_time view 3 and containerLayout 0; the 0 before them means no observed
        // fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.dirtyFlags = -1L;
        this.nameView.setTag(null);
        this.codeView.setTag(null);
        // Only the three bound views have their tags reset; the enterprise_time view keeps its
        // tag.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Called last because its pass writes to the views assigned above.
        invalidateAll();
    }

    @Override
    public void setIndustryEnterprise(@Nullable IndustryEnterpriseVO industryEnterprise) {
        this.industryEnterprise = industryEnterprise;
        synchronized(this) {
            // The field is written before the bit is raised, under the lock executeBindings() uses. Observers
            // are notified under BR.item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules the pass, so several sets before it runs collapse into one that
        // shows the last item.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and clear are done together under the lock, so a bit raised afterwards is kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IndustryEnterpriseVO industryEnterprise = this.industryEnterprise;
        java.lang.String industryEnterpriseYEMI01 = null;
        java.lang.String industryEnterpriseYEMI59 = null;
        int industryEnterpriseYEMI59StringUtilsIsEmptyDividerVISIBLEGONE = 0;
        Drawable industryEnterpriseType = null;
        boolean industryEnterpriseYEMI59StringUtilsIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item YEMI59 stays null and getStatusDrawable is still called, with
                // null, while nameView receives null.
                if (industryEnterprise != null) {
                    // read industryEnterprise.YEMI59
                    industryEnterpriseYEMI59 = industryEnterprise.getYEMI59();
                    // read industryEnterprise.YEMI01
                    industryEnterpriseYEMI01 = industryEnterprise.getYEMI01();
                }


                // read IndustryEnterpriseAdapter.getStatusDrawable(industryEnterprise.YEMI59)
                industryEnterpriseType = IndustryEnterpriseAdapter.getStatusDrawable(industryEnterpriseYEMI59);
                // read StringUtils.isEmpty(industryEnterprise.YEMI59)
                industryEnterpriseYEMI59StringUtilsIsEmpty = StringUtils.isEmpty(industryEnterpriseYEMI59);
            if((dirtyFlags & 0x3L) != 0) {
                if(industryEnterpriseYEMI59StringUtilsIsEmpty) {
                        // Branch bits go only into the local snapshot, so they never reach the
                        // field that hasPendingBindings() checks.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtils.isEmpty(industryEnterprise.YEMI59) ? View.GONE : View.VISIBLE
                industryEnterpriseYEMI59StringUtilsIsEmptyDividerVISIBLEGONE = industryEnterpriseYEMI59StringUtilsIsEmpty ? (View.GONE) : (View.VISIBLE);
        }
        // codeView gets its background and text even when it is about to be hidden, so every pass
        // leaves its background, text and visibility in step with the same YEMI59 value.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.codeView, industryEnterpriseType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, industryEnterpriseYEMI59);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, industryEnterpriseYEMI01);
            this.codeView.setVisibility(industryEnterpriseYEMI59StringUtilsIsEmptyDividerVISIBLEGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until a pass runs after construction, after a set or after invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the mask write; requestRebind runs after release.
        synchronized(this) {
                // Replaces anything pending with the full-rebind bit, which executeBindings() handles the same
                // way as an item change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.item; a value of another type fails the cast with ClassCastException,
        // and null clears the item.
        if (BR.item == variableId) {
            setIndustryEnterprise((IndustryEnterpriseVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing here reacts to field changes.
        return false;
    }
}
