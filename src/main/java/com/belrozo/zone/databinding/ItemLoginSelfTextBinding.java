/*
 * Exposes the root ConstraintLayout and the user-name TextView of the login self-text layout,
 * together with inflate and bind entry points. Each overload that lacks a component substitutes
 * DataBindingUtil's default and forwards the call. The forwarded calls resolve
 * R.layout.item_login_self_text through ViewDataBinding. The subclass finds the two views and
 * passes them to the protected constructor, which stores them in public final fields.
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
 * Binding for item_login_self_text.
 */
public abstract class ItemLoginSelfTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final TextView tvUserName;

  /**
   * Both views are stored as given. The two parameters differ in type, so a swapped order of
   * arguments would not compile.
   */
  protected ItemLoginSelfTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayout,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemLoginSelfTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginSelfTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemLoginSelfTextBinding>inflateInternal(inflater, R.layout.item_login_self_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginSelfTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginSelfTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root.
    return ViewDataBinding.<ItemLoginSelfTextBinding>inflateInternal(inflater, R.layout.item_login_self_text, null, false, component);
  }

  public static ItemLoginSelfTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginSelfTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoginSelfTextBinding)bind(component, view, R.layout.item_login_self_text);
  }
}
