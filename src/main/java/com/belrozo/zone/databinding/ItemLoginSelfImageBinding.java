/*
 * Offers inflate and bind entry points for the login self-image layout, whose binding exposes no
 * view fields. The overloads without a component pass DataBindingUtil's default component on to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_login_self_image.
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
 * Binding for item_login_self_image.
 */
public abstract class ItemLoginSelfImageBinding extends ViewDataBinding {
  /**
   * Only the binding component, the root and the observed-field count reach ViewDataBinding, since
   * the layout contributes no ID views.
   */
  protected ItemLoginSelfImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLoginSelfImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginSelfImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<ItemLoginSelfImageBinding>inflateInternal(inflater, R.layout.item_login_self_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginSelfImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginSelfImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return ViewDataBinding.<ItemLoginSelfImageBinding>inflateInternal(inflater, R.layout.item_login_self_image, null, false, component);
  }

  public static ItemLoginSelfImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginSelfImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoginSelfImageBinding)bind(component, view, R.layout.item_login_self_image);
  }
}
