/*
 * Supplies a typed binding for item_main_tab_cafe_layout, a layout with no views exposed by ID, so
 * only the root is tracked. Callers either inflate the layout and its binding together or bind a
 * view that was already inflated from it. Every overload without a component argument reads the
 * default component and forwards to the overload that takes one. Those overloads hand the work to
 * ViewDataBinding.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for item_main_tab_cafe_layout.
 */
public abstract class ItemMainTabCafeLayoutBinding extends ViewDataBinding {
  protected ItemMainTabCafeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainTabCafeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTabCafeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Either way, the binding for the
    // layout's root is returned.
    return ViewDataBinding.<ItemMainTabCafeLayoutBinding>inflateInternal(inflater, R.layout.item_main_tab_cafe_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTabCafeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTabCafeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainTabCafeLayoutBinding>inflateInternal(inflater, R.layout.item_main_tab_cafe_layout, null, false, component);
  }

  public static ItemMainTabCafeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTabCafeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id along so the library builds the binding for
    // item_main_tab_cafe_layout, which the cast then narrows to this type.
    return (ItemMainTabCafeLayoutBinding)bind(component, view, R.layout.item_main_tab_cafe_layout);
  }
}
