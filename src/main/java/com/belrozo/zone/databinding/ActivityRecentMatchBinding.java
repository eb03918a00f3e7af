/*
 * Provides typed entry points for activity_recent_match, whose binding holds no view fields of its
 * own. The three-argument inflate and one-argument bind fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * reach ViewDataBinding with R.layout.activity_recent_match.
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
 * Binding for activity_recent_match. It holds typed references to the views with IDs.
 */
public abstract class ActivityRecentMatchBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since the layout exposes no child views to store.
   */
  protected ActivityRecentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRecentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<ActivityRecentMatchBinding>inflateInternal(inflater, R.layout.activity_recent_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view stays detached.
    return ViewDataBinding.<ActivityRecentMatchBinding>inflateInternal(inflater, R.layout.activity_recent_match, null, false, component);
  }

  public static ActivityRecentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout ID to this type.
    return (ActivityRecentMatchBinding)bind(component, view, R.layout.activity_recent_match);
  }
}
