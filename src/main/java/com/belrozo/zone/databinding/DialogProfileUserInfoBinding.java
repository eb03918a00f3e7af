/*
 * Gives callers a typed handle on the dialog_profile_user_info layout, which exposes no child
 * views and only the root. The non-deprecated inflate and bind overloads fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding's internal helpers, and the library then builds the concrete subclass.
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
 * Binding for dialog_profile_user_info. It holds typed references to the views with IDs.
 */
public abstract class DialogProfileUserInfoBinding extends ViewDataBinding {
  /**
   * Only generated subclasses construct this; _localFieldCount is the number of observable fields
   * the subclass tracks, and the subclass passes 0.
   */
  protected DialogProfileUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProfileUserInfoBinding>inflateInternal(inflater, R.layout.dialog_profile_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters are not resolved against any
    // container, and the caller attaches the view itself.
    return ViewDataBinding.<DialogProfileUserInfoBinding>inflateInternal(inflater, R.layout.dialog_profile_user_info, null, false, component);
  }

  public static DialogProfileUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProfileUserInfoBinding)bind(component, view, R.layout.dialog_profile_user_info);
  }
}
