/*
 * Fills an enterprise distribution row from an IndustryEnterpriseDistriVO. setDistriVO stores the
 * object, raises dirty bit 0x1, notifies observers and requests a rebind, and invalidateAll raises
 * 0x2. executeBindings takes and clears the flags under the instance lock. If 0x1 or 0x2 was set,
 * it reads the object once and writes the title, the output text, the tax text, the industry name
 * and the industry container's visibility. The output and tax texts are built from a label, a
 * value and a unit. A null value falls back to "0" and a null unit falls back to an empty string.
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

import cn.renvetia.model.entity.industry.IndustryEnterpriseDistriVO;
import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class EnterpriseDistriBinding extends IndustryDistriBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // iv_logo goes to slot 6. Slots 0 to 5 hold the root and the five views not listed here, which
    // is why mapBindings gets 7 slots.
    sViewsWithIds.put(R.id.iv_logo, 6);
  }

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView valueText;

  @NonNull
  private final TextView taxText;

  @NonNull
  private final RelativeLayout container;

  @NonNull
  private final TextView industryText;

  public EnterpriseDistriBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EnterpriseDistriBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 (the root LinearLayout) and slot 6 (the logo ImageView) go to IndustryDistriBinding,
    // and the root is then reached through its llRoot field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[6]
        );
    this.llRoot.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.valueText = (TextView) bindings[2];
    this.valueText.setTag(null);
    this.taxText = (TextView) bindings[3];
    this.taxText.setTag(null);
    this.container = (RelativeLayout) bindings[4];
    this.container.setTag(null);
    this.industryText = (TextView) bindings[5];
    this.industryText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    synchronized(this) {
        // executeBindings tests the mask 0x3, so this bit alone makes it rewrite all five views
        // even when distriVO was never set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setDistriVO(@Nullable IndustryEnterpriseDistriVO DistriVO) {
    // The object is stored before the flag is raised and the rebind is requested, so the pass that
    // follows reads the new value.
    this.distriVO = DistriVO;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.distriVO);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setDistriVO that runs during this pass sets
      // 0x1 again and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once so every view in this pass comes from the same object. When it is
    // null, the getters are skipped and every string stays null.
    IndustryEnterpriseDistriVO distriVO = this.distriVO;
    String distriVOTaxUnit = null;
    String distriVOIndustrialtypename = null;
    String distriVOOutputUnit = null;
    String distriVOTaxValue = null;
    String distriVOOutputValue = null;
    String distriVOYemi01 = null;
    boolean distriVOTaxUnitIsNull = false;
    boolean distriVOOutputUnitIsNull = false;
    boolean distriVOTaxValueIsNull = false;
    boolean distriVOOutputValueIsNull = false;
    int containerVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (distriVO != null) {
            distriVOTaxUnit = distriVO.getTaxUnit();
            distriVOIndustrialtypename = distriVO.getIndustrialtypename();
            distriVOOutputUnit = distriVO.getOutputUnit();
            distriVOTaxValue = distriVO.getTaxValue();
            distriVOOutputValue = distriVO.getOutputValue();
            distriVOYemi01 = distriVO.getYemi01();
        }

        // Each check below ORs one bit of a pair into the local copy of the flags: tax unit
        // 0x8/0x4, industry name 0x20/0x10, output unit 0x800/0x400, tax value 0x200/0x100 and
        // output value 0x80/0x40. Setting these bits never clears 0x3, so every inner 0x3 test in
        // this block passes.
        distriVOTaxUnitIsNull = (distriVOTaxUnit) == (null);
        boolean distriVOIndustrialtypenameIsEmpty = StringUtils.isEmpty(distriVOIndustrialtypename);
        distriVOOutputUnitIsNull = (distriVOOutputUnit) == (null);
        distriVOTaxValueIsNull = (distriVOTaxValue) == (null);
        distriVOOutputValueIsNull = (distriVOOutputValue) == (null);
        if ((dirtyFlags & 0x3L) != 0) {
            if(distriVOTaxUnitIsNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(distriVOIndustrialtypenameIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(distriVOOutputUnitIsNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(distriVOTaxValueIsNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(distriVOOutputValueIsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // the industry row is hidden when no industry type name is set
        containerVisibility = ((distriVOIndustrialtypenameIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    String distriVOOutputText = null;
    String distriVOTaxText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // Only null is replaced and an empty string is kept as is. For example, a tax value of
        // "12" with unit "万元" gives "税收: 12万元", while a null object gives "税收: 0" and "产值: 0".
        String taxUnitText = ((distriVOTaxUnitIsNull) ? ("") : (distriVOTaxUnit));
        String taxValueText = ((distriVOTaxValueIsNull) ? ("0") : (distriVOTaxValue));
        String outputUnitText = ((distriVOOutputUnitIsNull) ? ("") : (distriVOOutputUnit));
        String outputPrefix = ("产值: ") + ((distriVOOutputValueIsNull) ? ("0") : (distriVOOutputValue));
        String taxPrefix = ("税收: ") + (taxValueText);
        distriVOOutputText = (outputPrefix) + (outputUnitText);
        distriVOTaxText = (taxPrefix) + (taxUnitText);
    }
    // All views are written together. The title and industry name may be set to null when the
    // object or its getters give null.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, distriVOYemi01);
        TextViewBindingAdapter.setText(this.valueText, distriVOOutputText);
        TextViewBindingAdapter.setText(this.taxText, distriVOTaxText);
        this.container.setVisibility(containerVisibility);
        TextViewBindingAdapter.setText(this.industryText, distriVOIndustrialtypename);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.distriVO == variableId) {
            // The cast throws ClassCastException if an object of another type comes in under
            // BR.distriVO.
            setDistriVO((IndustryEnterpriseDistriVO) variable);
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
