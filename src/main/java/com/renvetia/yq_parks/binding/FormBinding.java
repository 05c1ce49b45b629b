/*
 * Base for a form screen binding that holds final references to nine length-limited text inputs, a
 * photo view, a footer layout and the scroll container, so screen code can reach them without
 * lookups. A subclass locates the views and passes them to the constructor. The constructor
 * forwards the binding component, root and observed field count to ViewDataBinding, then stores
 * each reference.
 */
package com.renvetia.yq_parks.binding;

import androidx.annotation.NonNull;

/**
 * The class is abstract. It adds no binding logic, which a concrete subclass must supply through
 * ViewDataBinding's abstract methods.
 */
public abstract class FormBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final cn.telvobex.feep.core.common.view.MaxLengthEditText nameEdit;
  @NonNull
  public final cn.telvobex.feep.core.common.view.MaxLengthEditText phoneEdit;
  @NonNull
  public final cn.telvobex.feep.core.common.view.MaxLengthEditText addressEdit;
  @NonNull
  public final cn.telvobex.feep.core.common.view.MaxLengthEditText contentEdit;
  @NonNull
  public final cn.telvobex.feep.core.common.view.MaxLengthEditText remarkEdit;
  @NonNull
  public final cn.telvobex.feep.core.common.view.MaxLengthEditText codeEdit;
  @NonNull
  public final cn.telvobex.feep.core.common.view.MaxLengthEditText amountEdit;
  @NonNull
  public final cn.telvobex.feep.core.common.view.MaxLengthEditText descriptionEdit;
  @NonNull
  public final cn.telvobex.feep.core.common.view.MaxLengthEditText noteEdit;
  @NonNull
  public final android.widget.ImageView photoView;
  @NonNull
  public final android.widget.RelativeLayout footerLayout;
  @NonNull
  public final android.widget.ScrollView scrollContainer;
  /**
   * Arguments are matched by position. The nine inputs share one type, so a subclass that passes
   * them in a different order would compile but attach each field to the wrong view.
   */
  protected FormBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , cn.telvobex.feep.core.common.view.MaxLengthEditText nameEdit
    , cn.telvobex.feep.core.common.view.MaxLengthEditText phoneEdit
    , cn.telvobex.feep.core.common.view.MaxLengthEditText addressEdit
    , cn.telvobex.feep.core.common.view.MaxLengthEditText contentEdit
    , cn.telvobex.feep.core.common.view.MaxLengthEditText remarkEdit
    , cn.telvobex.feep.core.common.view.MaxLengthEditText codeEdit
    , cn.telvobex.feep.core.common.view.MaxLengthEditText amountEdit
    , cn.telvobex.feep.core.common.view.MaxLengthEditText descriptionEdit
    , cn.telvobex.feep.core.common.view.MaxLengthEditText noteEdit
    , android.widget.ImageView photoView
    , android.widget.LinearLayout attachmentsLayout
    , android.widget.LinearLayout otherLayout
    , android.widget.RelativeLayout footerLayout
    , android.widget.ScrollView scrollContainer
  ) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.contentEdit = contentEdit;
    this.remarkEdit = remarkEdit;
    this.codeEdit = codeEdit;
    this.amountEdit = amountEdit;
    this.descriptionEdit = descriptionEdit;
    this.noteEdit = noteEdit;
    this.photoView = photoView;
    this.footerLayout = footerLayout;
    this.scrollContainer = scrollContainer;
  }
}
