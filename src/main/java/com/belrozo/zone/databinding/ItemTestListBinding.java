/*
 * Offers static factories for the item_test_list layout, which has no typed view fields. Overloads
 * without a component argument use DataBindingUtil's default and delegate to the overloads that
 * accept one. Those hand R.layout.item_test_list to ViewDataBinding's inflateInternal or bind. The
 * constructor only forwards to the base class.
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
 * Binding for item_test_list.
 */
public abstract class ItemTestListBinding extends ViewDataBinding {
  protected ItemTestListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestListBinding>inflateInternal(inflater, R.layout.item_test_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned detached.
    return ViewDataBinding.<ItemTestListBinding>inflateInternal(inflater, R.layout.item_test_list, null, false, component);
  }

  public static ItemTestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned by bind to this type.
    return (ItemTestListBinding)bind(component, view, R.layout.item_test_list);
  }
}
