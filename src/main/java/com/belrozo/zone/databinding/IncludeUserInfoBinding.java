/*
 * Entry points for the include_user_info layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout's resource id, and each bind overload casts the
 * binding that ViewDataBinding.bind returns for an existing view. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so only the deprecated forms let a caller
 * choose a component. The layout exposes no view fields, so the constructor only forwards its
 * arguments.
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
 * Binding for include_user_info. It holds typed references to the views with IDs.
 */
public abstract class IncludeUserInfoBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the subclass in this
   * package passes 0.
   */
  protected IncludeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are forwarded unchanged, so attaching is decided
    // entirely by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeUserInfoBinding>inflateInternal(inflater, R.layout.include_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<IncludeUserInfoBinding>inflateInternal(inflater, R.layout.include_user_info, null, false, component);
  }

  public static IncludeUserInfoBinding bind(@NonNull View view) {
    // Uses the default component so that plain callers never touch the deprecated overload
    // directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeUserInfoBinding)bind(component, view, R.layout.include_user_info);
  }
}
