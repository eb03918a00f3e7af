/*
 * Provides static factories for the item_tag_list_user layout; the binding exposes no view fields
 * because ItemTagListUserBindingImpl registers no view ids. Overloads lacking a component argument
 * look up DataBindingUtil's default and delegate to the overloads that take one. Those pass
 * R.layout.item_tag_list_user to inflateInternal or bind in ViewDataBinding. The constructor only
 * forwards its arguments to the base class.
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
 * Binding for item_tag_list_user. It holds typed references to the views with IDs.
 */
public abstract class ItemTagListUserBinding extends ViewDataBinding {
  protected ItemTagListUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTagListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the inflated tree; with false, root is
    // only used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagListUserBinding>inflateInternal(inflater, R.layout.item_tag_list_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemTagListUserBinding>inflateInternal(inflater, R.layout.item_tag_list_user, null, false, component);
  }

  public static ItemTagListUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagListUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding type returned by bind to this layout's binding.
    return (ItemTagListUserBinding)bind(component, view, R.layout.item_tag_list_user);
  }
}
