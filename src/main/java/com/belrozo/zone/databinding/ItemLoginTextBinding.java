/*
 * Exposes the root ConstraintLayout and the user-name TextView of the login text layout, together
 * with ways to inflate or bind it. Overloads without a component pass DataBindingUtil's default to
 * the overloads that take one, and those reach ViewDataBinding with R.layout.item_login_text. The
 * concrete subclass locates the views and calls the protected constructor.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for item_login_text.
 */
public abstract class ItemLoginTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final TextView tvUserName;

  /**
   * Both views are kept as given in public final fields, so callers read them directly instead of
   * searching the tree.
   */
  protected ItemLoginTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayout,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemLoginTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemLoginTextBinding>inflateInternal(inflater, R.layout.item_login_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoginTextBinding>inflateInternal(inflater, R.layout.item_login_text, null, false, component);
  }

  public static ItemLoginTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_login_text.
    return (ItemLoginTextBinding)bind(component, view, R.layout.item_login_text);
  }
}
