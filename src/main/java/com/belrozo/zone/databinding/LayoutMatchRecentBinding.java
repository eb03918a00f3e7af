/*
 * Provides static factories for the layout_match_recent layout; the binding has no view fields.
 * Overloads missing a component argument look up DataBindingUtil's default and delegate to the
 * overloads that take one. Those pass R.layout.layout_match_recent to ViewDataBinding's
 * inflateInternal or bind. The constructor forwards its arguments to the base class unchanged.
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
 * Binding for layout_match_recent. It holds typed references to the views with IDs.
 */
public abstract class LayoutMatchRecentBinding extends ViewDataBinding {
  protected LayoutMatchRecentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMatchRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree becomes a child of root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMatchRecentBinding>inflateInternal(inflater, R.layout.layout_match_recent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMatchRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned view.
    return ViewDataBinding.<LayoutMatchRecentBinding>inflateInternal(inflater, R.layout.layout_match_recent, null, false, component);
  }

  public static LayoutMatchRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMatchRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this layout's type.
    return (LayoutMatchRecentBinding)bind(component, view, R.layout.layout_match_recent);
  }
}
