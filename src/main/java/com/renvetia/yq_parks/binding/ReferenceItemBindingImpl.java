/*
 * Styles a single TextView, which is also the layout root, from a ReferenceItem held in
 * mReferenceItem and a Boolean held in mChecked. Mask 0x5 gates the text from the item and mask
 * 0x6 gates the colors from the flag. invalidateAll sets 0x4, which lies in both masks and so
 * refreshes everything. executeBindings snapshots and clears mDirtyFlags under the lock, reads the
 * item value, unboxes the flag, and picks one background color and one text color for each state.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.telvobex.android.protocol.model.ReferenceItem;

import com.renvetia.yq_parks.R;

public class ReferenceItemBindingImpl extends ReferenceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ReferenceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root is the label TextView itself, so bindings[0] serves as both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReferenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringLabelTextAndroidAttrTextColorCheckedYqWhileYqFormChoiceYqFormTextJavaLangObjectColorResourceIdLabelTextAndroidAttrTextColorCheckedYqFormTextYqFormChoice = 0;
        int checkedColorResourceReferenceItemLabelTextAndroidAttrTextColorCheckedYqFormTextYqFormChoiceLabelTextAndroidAttrTextColorCheckedYqWhileYqFormChoice = 0;
        java.lang.String referenceItemValue = null;
        ReferenceItem referenceItem = mReferenceItem;
        // safeUnbox turns a null mChecked into false, so a missing flag styles the label as
        // unchecked.
        java.lang.Boolean checked = mChecked;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the value null, and the label text is cleared.
                if (referenceItem != null) {
                    // read referenceItem.value
                    referenceItemValue = referenceItem.getValue();
                }
        }
        // Worked case: true gives background yq_form_choice with text yq_while. False or null
        // gives background yq_while with text yq_84_color.
        if ((dirtyFlags & 0x6L) != 0) {


                // read checked
                boolean checkedJavaLangBooleanUnboxChecked = ViewDataBinding.safeUnbox(checked);

                // read checked ? @color/yq_form_choice : @color/yq_while
                checkedColorResourceReferenceItemLabelTextAndroidAttrTextColorCheckedYqFormTextYqFormChoiceLabelTextAndroidAttrTextColorCheckedYqWhileYqFormChoice = ((checkedJavaLangBooleanUnboxChecked) ? (ViewDataBinding.getColorFromResource(labelText, R.color.yq_form_choice)) : (ViewDataBinding.getColorFromResource(labelText, R.color.yq_while)));
                // read checked ? @color/yq_while : @color/yq_84_color
                javaLangStringLabelTextAndroidAttrTextColorCheckedYqWhileYqFormChoiceYqFormTextJavaLangObjectColorResourceIdLabelTextAndroidAttrTextColorCheckedYqFormTextYqFormChoice = ((checkedJavaLangBooleanUnboxChecked) ? (ViewDataBinding.getColorFromResource(labelText, R.color.yq_while)) : (ViewDataBinding.getColorFromResource(labelText, R.color.yq_84_color)));
            if((dirtyFlags & 0x6L) != 0) {
                if(checkedJavaLangBooleanUnboxChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setBackground takes a Drawable, so the color int is wrapped first by
            // Converters.convertColorToDrawable.
            ViewBindingAdapter.setBackground(this.labelText, Converters.convertColorToDrawable(checkedColorResourceReferenceItemLabelTextAndroidAttrTextColorCheckedYqFormTextYqFormChoiceLabelTextAndroidAttrTextColorCheckedYqWhileYqFormChoice));
            this.labelText.setTextColor(javaLangStringLabelTextAndroidAttrTextColorCheckedYqWhileYqFormChoiceYqFormTextJavaLangObjectColorResourceIdLabelTextAndroidAttrTextColorCheckedYqFormTextYqFormChoice);
        }
        // The text uses mask 0x5 and the colors use 0x6. A change to the checked flag alone
        // therefore does not rewrite the text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, referenceItemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is matched, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
