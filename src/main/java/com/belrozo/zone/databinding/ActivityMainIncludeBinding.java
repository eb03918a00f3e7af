/*
 * Wraps the activity_main_include layout, which exposes no view fields, and offers static
 * factories to inflate it or attach to a view already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main_include, so the library
 * makes the concrete subclass. Overloads lacking a component use DataBindingUtil's default.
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
 * Binding for activity_main_include.
 */
public abstract class ActivityMainIncludeBinding extends ViewDataBinding {
  /**
   * Nothing besides the component, root and local field count is stored.
   */
  protected ActivityMainIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMainIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return ViewDataBinding.<ActivityMainIncludeBinding>inflateInternal(inflater, R.layout.activity_main_include, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityMainIncludeBinding>inflateInternal(inflater, R.layout.activity_main_include, null, false, component);
  }

  public static ActivityMainIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for view.
    return (ActivityMainIncludeBinding)bind(component, view, R.layout.activity_main_include);
  }
}
