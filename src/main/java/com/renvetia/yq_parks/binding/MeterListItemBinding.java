/*
 * Concrete data binding for one meter-reading list row. The public constructor maps the inflated
 * view tree into a 19-slot array, hands five slots to the YqwyMeterItemBinding parent and keeps
 * the other fourteen views itself. setItem stores the row's ListBean, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then takes and clears the dirty mask, reads the item's
 * fields and writes text into every view. All reads and writes of the mask happen in synchronized
 * blocks on this binding.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;

import com.renvetia.yq_parks.R;

/**
 * The abstract parent holds the item field and the views passed to it, textTitle among them; this
 * class adds the remaining views and the binding logic.
 */
public class MeterListItemBinding extends YqwyMeterItemBinding {

    /**
     * There are no included layouts, so mapBindings only places tagged views and the views listed
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Layout ids that mapBindings resolves by id rather than by tag. Each id's value is its index
     * in the bindings array, so ll_water_light lands in slot 15 and item_delete in slot 18,
     * matching the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.ll_water_light, 15);
        VIEWS_WITH_IDS.put(R.id.ll_jfpg, 16);
        VIEWS_WITH_IDS.put(R.id.itemEdit, 17);
        VIEWS_WITH_IDS.put(R.id.item_delete, 18);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView textMeterNo;
    @NonNull
    private final TextView textReadingThisP;
    @NonNull
    private final TextView textUnitOne;
    @NonNull
    private final TextView textReadingThisG;
    @NonNull
    private final TextView textUnitTwo;
    @NonNull
    private final TextView textReader;
    @NonNull
    private final TextView textMeterType;
    @NonNull
    private final TextView textReadTime;
    @NonNull
    private final TextView textUnitThree;
    @NonNull
    private final TextView textReadingThisJ;
    @NonNull
    private final TextView textUnitFour;
    @NonNull
    private final TextView textReadingThisF;
    @NonNull
    private final TextView textUnitFive;

    /**
     * 19 is the total slot count: tagged views fill indexes 0–14 and the ids in VIEWS_WITH_IDS
     * fill 15–18. If the layout gains a bound view, this count and the id table have to grow
     * together.
     */
    public MeterListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Each slot is cast to its view type, so a layout whose view types differ from these casts
     * fails with ClassCastException at construction.
     */
    private MeterListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked. The parent receives slot 4 as
        // textTitle, plus the id-found slots 15–18.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[18]
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[15]
        );
        // Binding tags on mapped views are cleared once the views are resolved. textTitle is found
        // by tag in slot 4, so its tag is cleared here even though the field belongs to the
        // parent.
        this.textTitle.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.textMeterNo = (TextView) bindings[1];
        this.textMeterNo.setTag(null);
        this.textReadingThisP = (TextView) bindings[10];
        this.textReadingThisP.setTag(null);
        this.textUnitOne = (TextView) bindings[11];
        this.textUnitOne.setTag(null);
        this.textReadingThisG = (TextView) bindings[12];
        this.textReadingThisG.setTag(null);
        this.textUnitTwo = (TextView) bindings[13];
        this.textUnitTwo.setTag(null);
        this.textReader = (TextView) bindings[14];
        this.textReader.setTag(null);
        this.textMeterType = (TextView) bindings[2];
        this.textMeterType.setTag(null);
        this.textReadTime = (TextView) bindings[3];
        this.textReadTime.setTag(null);
        this.textUnitThree = (TextView) bindings[5];
        this.textUnitThree.setTag(null);
        this.textReadingThisJ = (TextView) bindings[6];
        this.textReadingThisJ.setTag(null);
        this.textUnitFour = (TextView) bindings[7];
        this.textUnitFour.setTag(null);
        this.textReadingThisF = (TextView) bindings[8];
        this.textReadingThisF.setTag(null);
        this.textUnitFive = (TextView) bindings[9];
        this.textUnitFive.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // The field starts as all ones and is reset here to 0x2 before the first pass is
        // scheduled. 0x2 passes the 0x3 test in executeBindings, so that pass writes every view
        // even when no item has been set, and each prefixed label then shows its prefix followed
        // by "null".
        invalidateAll();
    }

    /**
     * Null is stored as-is. The next pass then gives the plain views null text and the prefixed
     * views their prefix plus "null".
     */
    @Override
    public void setItem(@Nullable YqwyMeterListResponse.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; OR-ing keeps a 0x2 still pending from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the BR.item property and then asks for a rebind; the views change
        // only later, when executeBindings runs.
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. If setItem runs during this pass, it
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String itemMeterTypeName = null;
        // this.item is read once, so every view written in this pass comes from the same row
        // object.
        YqwyMeterListResponse.ListBean item = this.item;
        String itemReadingThis = null;
        String itemReadingUser = null;
        String itemMeterNo = null;
        String textureMeterType = null;
        String textureReadTime = null;
        String itemReadingDate = null;
        String itemReadingThisG = null;
        String itemReadingThisF = null;
        String itemReadingThisJ = null;
        String itemReadingThisP = null;
        String itemReadingUnit = null;
        String textureMeterNo = null;
        String textureReader = null;

        // 0x3 covers both the item bit and the invalidate-all bit. For example, after
        // invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every getter is skipped and the locals stay null. The labels
                // below are still concatenated, so a null meterNo yields the prefix followed by
                // "null".
                if (item != null) {
                    // read item.readingUser
                    itemReadingUser = item.getReadingUser();
                    // read item.meterTypeName
                    itemMeterTypeName = item.getMeterTypeName();
                    // read item.readingUnit
                    itemReadingUnit = item.getReadingUnit();
                    // read item.readingDate
                    itemReadingDate = item.getReadingDate();
                    // read item.readingThisG
                    itemReadingThisG = item.getReadingThisG();
                    // read item.readingThisF
                    itemReadingThisF = item.getReadingThisF();
                    // read item.readingThisJ
                    itemReadingThisJ = item.getReadingThisJ();
                    // read item.readingThis
                    itemReadingThis = item.getReadingThis();
                    // read item.meterNo
                    itemMeterNo = item.getMeterNo();
                    // read item.readingThisP
                    itemReadingThisP = item.getReadingThisP();
                }


                // read ("表编号 : ") + (item.meterNo)
                textureMeterNo = ("表编号 : ") + (itemMeterNo);
                // read ("抄表人 : ") + (item.readingUser)
                textureReader = ("抄表人 : ") + (itemReadingUser);
                // read ("表种类 : ") + (item.meterTypeName)
                textureMeterType = ("表种类 : ") + (itemMeterTypeName);
                // read ("抄表时间 : ") + (item.readingDate)
                textureReadTime = ("抄表时间 : ") + (itemReadingDate);
        }
        // This uses the same 0x3 test as above, so views are written only in a pass that computed
        // the strings; otherwise they keep their previous text.
        if ((dirtyFlags & 0x3L) != 0) {

            // textTitle is the parent's view from slot 4 and shows item.readingThis without a
            // prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemReadingThis);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so rewriting every view each pass leaves unchanged views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMeterNo, textureMeterNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReadingThisP, itemReadingThisP);
            // The same readingUnit string goes to all five unit views, here and in the four other
            // unit lines below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUnitOne, itemReadingUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReadingThisG, itemReadingThisG);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUnitTwo, itemReadingUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReader, textureReader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMeterType, textureMeterType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReadTime, textureReadTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUnitThree, itemReadingUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReadingThisJ, itemReadingThisJ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUnitFour, itemReadingUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReadingThisF, itemReadingThisF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUnitFive, itemReadingUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true while any bit is set: from construction until the first pass clears the mask,
     * and again after each setItem or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * This assigns the mask rather than OR-ing it, so a pending 0x1 is dropped. 0x2 alone already
     * passes the 0x3 test, so a full rebind still happens.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only BR.item is recognised. Any other id returns false and leaves the binding unchanged; a
     * value of the wrong class fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((YqwyMeterListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No fields are observed, so no change can arrive here, and the method reports that nothing
     * was handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
