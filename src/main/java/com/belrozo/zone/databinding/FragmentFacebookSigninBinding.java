/*
 * Typed handle on fragment_facebook_signin, a layout that exposes no child views, so callers work
 * through the root alone. Each factory either supplies DataBindingUtil's default component or
 * takes one from the caller. It then passes this layout id to ViewDataBinding, which inflates or
 * binds the tree and returns the concrete subclass.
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
 * Binding for fragment_facebook_signin.
 */
public abstract class FragmentFacebookSigninBinding extends ViewDataBinding {
  /**
   * No view fields are passed because the layout has no id-bearing children; the subclass passes 0
   * for _localFieldCount.
   */
  protected FragmentFacebookSigninBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFacebookSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFacebookSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload honours a caller-chosen parent and attach flag; with attachToRoot true, the
    // inflated view is added to root immediately.
    return ViewDataBinding.<FragmentFacebookSigninBinding>inflateInternal(inflater, R.layout.fragment_facebook_signin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacebookSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFacebookSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFacebookSigninBinding>inflateInternal(inflater, R.layout.fragment_facebook_signin, null, false, component);
  }

  public static FragmentFacebookSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacebookSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFacebookSigninBinding)bind(component, view, R.layout.fragment_facebook_signin);
  }
}
