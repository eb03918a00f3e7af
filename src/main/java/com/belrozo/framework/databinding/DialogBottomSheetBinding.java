/*
 * Gives callers a typed handle on the dialog_bottom_sheet layout. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id,
 * and what comes back is a concrete subclass of this abstract type. The layout exposes no views by
 * id, so the binding carries only what ViewDataBinding itself holds, such as the root view.
 */
package com.belrozo.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.R;

/**
 * Binding for dialog_bottom_sheet. It holds typed references to the views with ids: no views with ids.
 */
public abstract class DialogBottomSheetBinding extends ViewDataBinding {
  /**
   * Hands the binding component, the inflated root and the count of observed local fields to
   * ViewDataBinding; the subclass passes a count of zero.
   */
  protected DialogBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Fills in the default component from DataBindingUtil, so most callers never supply one; with
   * attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached and the caller
   * has to place it.
   */
  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_bottom_sheet instead of inflating a new one.
   */
  public static DialogBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSheetBinding)bind(component, view, R.layout.dialog_bottom_sheet);
  }
}
