/*
 * Binds the enterprise summary header. Four text views show month and year intention and sign
 * figures from an EnterpriseMainResponse, and the container holding them is hidden while no
 * response is set. The public constructor collects 13 view slots: the tagged views 0 to 5 are kept
 * here, and the id-found views 6 to 12 go to the base class. It then triggers a full invalidation.
 * setEntity stores the response in enterpriseMain, sets bit 0x1 and requests a rebind, and
 * executeBindings consumes the flags under the lock and applies the visibility and the texts
 * together.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.business.EnterpriseMainResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class EnterpriseMainBinding extends EnterpriseMainBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views are found by id rather than by binding tag. They take slots 6 to 12, after the
   * tagged slots 0 to 5.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back_img, 6);
    sViewsWithIds.put(R.id.month_intent_img, 7);
    sViewsWithIds.put(R.id.month_sign_img, 8);
    sViewsWithIds.put(R.id.year_intent_img, 9);
    sViewsWithIds.put(R.id.year_sign_img, 10);
    sViewsWithIds.put(R.id.tvTips, 11);
    sViewsWithIds.put(R.id.main_wrap, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout root;

  @NonNull
  private final android.widget.LinearLayout intentionContainer;

  @NonNull
  private final android.widget.TextView monthIntentionView;

  @NonNull
  private final android.widget.TextView monthSignView;

  @NonNull
  private final android.widget.TextView yearIntentionView;

  @NonNull
  private final android.widget.TextView yearSignView;

  public EnterpriseMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 must cover every slot index used below, 0 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private EnterpriseMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the base constructor: the two month images, the tips text, the
    // two year images, then main_wrap. Swapping slots would pass the wrong view or make a cast
    // throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[12]
        );
    // Slot 0 is always the layout root, so the root must be a LinearLayout for this cast to
    // succeed.
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.intentionContainer = (android.widget.LinearLayout) bindings[1];
    this.intentionContainer.setTag(null);
    this.monthIntentionView = (android.widget.TextView) bindings[2];
    this.monthIntentionView.setTag(null);
    this.monthSignView = (android.widget.TextView) bindings[3];
    this.monthSignView.setTag(null);
    this.yearIntentionView = (android.widget.TextView) bindings[4];
    this.yearIntentionView.setTag(null);
    this.yearSignView = (android.widget.TextView) bindings[5];
    this.yearSignView.setTag(null);
    // Attaches this binding to the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone replaces the all-ones start value, so the first executeBindings recomputes
        // everything even with no entity set.
        mDirtyFlags = 0x2L;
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
  public void setEntity(@Nullable EnterpriseMainResponse EnterpriseMain) {
    this.enterpriseMain = EnterpriseMain;
    synchronized(this) {
      // Bit 0x1 marks the entity as changed and, through the 0x3 mask, is enough to make the next
      // executeBindings rebind.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock keeps a concurrent setEntity from losing its bit; it
      // will cause another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EnterpriseMainResponse EnterpriseMain = enterpriseMain;
    java.lang.String EnterpriseMainYearIntention = null;
    int EnterpriseMainIntentionContainerVisibility = 0;
    java.lang.String EnterpriseMainMonthSign = null;
    java.lang.String EnterpriseMainMonthIntention = null;
    boolean EnterpriseMainNull = false;
    java.lang.String EnterpriseMainYearSign = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // read EnterpriseMain == null
      EnterpriseMainNull = EnterpriseMain == null;
      if((dirtyFlags & 0x3L) != 0) {
        if(EnterpriseMainNull) {
            // Bits 0x8 and 0x4 mark the null and non-null cases in the local snapshot, as the flag
            // mapping lists.
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // The four getters run only on a non-null response; otherwise the strings stay null.
        if (EnterpriseMain != null) {
          // read EnterpriseMain.getYearIntention()
          EnterpriseMainYearIntention = EnterpriseMain.getYearIntention();
          // read EnterpriseMain.getMonthSign()
          EnterpriseMainMonthSign = EnterpriseMain.getMonthSign();
          // read EnterpriseMain.getMonthIntention()
          EnterpriseMainMonthIntention = EnterpriseMain.getMonthIntention();
          // read EnterpriseMain.getYearSign()
          EnterpriseMainYearSign = EnterpriseMain.getYearSign();
        }
        // read EnterpriseMain == null ? View.GONE : View.VISIBLE
        EnterpriseMainIntentionContainerVisibility = EnterpriseMainNull ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null response the container is hidden and all four views receive null text, so
      // stale figures from an earlier entity are replaced.
      this.intentionContainer.setVisibility(EnterpriseMainIntentionContainerVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthIntentionView, EnterpriseMainMonthIntention);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthSignView, EnterpriseMainMonthSign);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearIntentionView, EnterpriseMainYearIntention);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearSignView, EnterpriseMainYearSign);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): enterpriseMain
      flag 1 (0x2L): null
      flag 2 (0x4L): EnterpriseMain == null ? View.GONE : View.VISIBLE
      flag 3 (0x8L): EnterpriseMain == null ? View.GONE : View.VISIBLE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.entity is accepted; any other id returns false, and a value that is not an
        // EnterpriseMainResponse makes the cast throw ClassCastException.
        if (BR.entity == variableId) {
            setEntity((EnterpriseMainResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so this always reports no change.
        return false;
    }
}
