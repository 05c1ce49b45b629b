/*
 * Abstract binding base for a trademark item. It exposes the name TextView and holds the trademark
 * as a bindable field.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryTradeMarkVO;

public abstract class TradeMarkBinding extends ViewDataBinding {
  @Bindable
  protected IndustryTradeMarkVO mTradeMark;

  @NonNull
  public final TextView nameText;

  protected TradeMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * Each subclass stores the trademark and updates nameText. The annotation allows null to be
   * passed.
   */
  public abstract void setTradeMark(@Nullable IndustryTradeMarkVO tradeMark);
}
