/*
 * Binds one contract list entry to a card with a sign badge, a fixed client-name label and three
 * text fields read from the entry's ZWC11, ZWC07 and ZWC08 values. setContractItem, or setVariable
 * with the item id, stores the entry and marks dirty bit 1; invalidateAll sets bit 2.
 * executeBindings takes and clears those bits under the lock and derives the badge's background
 * and visibility from the SIGN value. It then writes the texts, and writes the label only when bit
 * 2 is set, since the label never depends on the entry.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.utils.StringUtils;

import cn.renvetia.model.protocol.yqwy.YqwyContractManagerListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 合同查询列表的item.
 */
public class ContractManagerItemBinding extends YqwyContractItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final TextView signView;
    @NonNull
    private final TextView clientNameView;
    @NonNull
    private final TextView zwc11View;
    @NonNull
    private final TextView zwc07View;
    @NonNull
    private final TextView zwc08View;

    /**
     * Bit 1 marks a new entry and bit 2 a full redraw. Bits 4 to 32 are only ever set on the local
     * copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public ContractManagerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the card root at 0, then the sign, client-name and three ZWC text views at 1
        // to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private ContractManagerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[0]);
        this.cardView.setTag(null);
        this.signView = (TextView) bindings[1];
        this.signView.setTag(null);
        this.clientNameView = (TextView) bindings[2];
        this.clientNameView.setTag(null);
        this.zwc11View = (TextView) bindings[3];
        this.zwc11View.setTag(null);
        this.zwc07View = (TextView) bindings[4];
        this.zwc07View.setTag(null);
        this.zwc08View = (TextView) bindings[5];
        this.zwc08View.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setContractItem(@Nullable YqwyContractManagerListResponse.ListBean contractItem) {
        this.contractItem = contractItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YqwyContractManagerListResponse.ListBean contractItem = this.contractItem;
        boolean flag = false;
        String zwc11 = null;
        String contractItemZWC07 = null;
        android.graphics.drawable.Drawable signViewAndroidDrawableYqSignRedBgSignViewAndroidDrawableYqSignYellowBg = null;
        String contractItemZWC08 = null;
        String java_lang_StringContractItemSIGN = null;
        int contractItemSIGNStringIsEmptywithSignViewAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;
        boolean contractItemSIGNStringIsEmpty = false;

        if ((dirtyFlags & 3) != 0) {
            if (contractItem != null) {
                zwc11 = contractItem.getZWC11();
                contractItemZWC07 = contractItem.getZWC07();
                contractItemZWC08 = contractItem.getZWC08();
                java_lang_StringContractItemSIGN = contractItem.getSIGN();
            }
            // flag chooses the red background and the emptiness test chooses the visibility. Both
            // come from StringUtils applied to the SIGN value, which is null when no entry is set.
            flag = StringUtils.equalsNonEmpty("新", java_lang_StringContractItemSIGN);
            contractItemSIGNStringIsEmpty = StringUtils.isEmpty(java_lang_StringContractItemSIGN);
            if ((dirtyFlags & 3) != 0) {
                if (flag) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (contractItemSIGNStringIsEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Example: a SIGN equal to the fixed string makes flag true and selects
            // yq_sign_red_bg; any other value selects yq_sign_yellow_bg. The drawable is resolved
            // against the badge view's own context.
            signViewAndroidDrawableYqSignRedBgSignViewAndroidDrawableYqSignYellowBg = AppCompatResources.getDrawable(this.signView.getContext(),
                    flag ? R.drawable.yq_sign_red_bg : R.drawable.yq_sign_yellow_bg
            );
            // INVISIBLE, unlike GONE, keeps the badge's space in the layout when SIGN is empty.
            contractItemSIGNStringIsEmptywithSignViewAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = contractItemSIGNStringIsEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            contractItemZWC07 = null;
            contractItemZWC08 = null;
        }
        // All entry-derived values are written together whenever bit 1 or 2 is set. With a null
        // entry the texts are null, and the badge visibility comes from the empty test on a null
        // SIGN.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.signView, signViewAndroidDrawableYqSignRedBgSignViewAndroidDrawableYqSignYellowBg);
            TextViewBindingAdapter.setText(this.signView, java_lang_StringContractItemSIGN);
            this.signView.setVisibility(contractItemSIGNStringIsEmptywithSignViewAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.zwc11View, zwc11);
            TextViewBindingAdapter.setText(this.zwc07View, contractItemZWC07);
            TextViewBindingAdapter.setText(this.zwc08View, contractItemZWC08);
        }
        // The client-name label comes from a string resource and does not depend on the entry. It
        // is therefore written only on a full redraw (bit 2), for example right after
        // construction, and skipped when only setContractItem has run.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setText(this.clientNameView, this.clientNameView.getResources().getString(R.string.property_client_name));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of the wrong type fails the cast with a ClassCastException; null passes the
            // cast and clears the entry.
            setContractItem((YqwyContractManagerListResponse.ListBean) variable);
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
