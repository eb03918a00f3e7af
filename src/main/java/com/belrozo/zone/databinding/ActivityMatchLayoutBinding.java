/*
 * Provides typed entry points for activity_match_layout, which exposes no view fields. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.activity_match_layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins.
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
 * Binding for activity_match_layout. It holds typed references to the views with IDs.
 */
public abstract class ActivityMatchLayoutBinding extends ViewDataBinding {
  /**
   * The base class tracks as many observable fields as the local field count says, and the
   * implementation passes 0.
   */
  protected ActivityMatchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchLayoutBinding>inflateInternal(inflater, R.layout.activity_match_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<ActivityMatchLayoutBinding>inflateInternal(inflater, R.layout.activity_match_layout, null, false, component);
  }

  public static ActivityMatchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout ID through the static ViewDataBinding.bind and narrows
    // it to this type.
    return (ActivityMatchLayoutBinding)bind(component, view, R.layout.activity_match_layout);
  }
}
