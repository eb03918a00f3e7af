/*
 * Exposes five views of the login user-info layout: the root ConstraintLayout, two ImageViews and
 * two TextViews. It also provides inflate and bind entry points. The overloads without a component
 * supply DataBindingUtil's default and forward the call, while those with one use ViewDataBinding
 * to inflate or bind R.layout.item_login_user_info. The concrete subclass maps the tree and passes
 * the views to the protected constructor in parameter order.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for item_login_user_info.
 */
public abstract class ItemLoginUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ImageView ivLoginWayIcon;

  @NonNull
  public final ImageView ivUserInfoAvatar;

  @NonNull
  public final TextView tvLoginWayTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each view is stored in the field of the same name. ivLoginWayIcon and ivUserInfoAvatar share a
   * type, as do tvLoginWayTitle and tvUserName, so swapping either pair compiles but puts a view
   * in the wrong field.
   */
  protected ItemLoginUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayout,
      ImageView ivLoginWayIcon,
      ImageView ivUserInfoAvatar,
      TextView tvLoginWayTitle,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.ivLoginWayIcon = ivLoginWayIcon;
    this.ivUserInfoAvatar = ivUserInfoAvatar;
    this.tvLoginWayTitle = tvLoginWayTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached.
    return ViewDataBinding.<ItemLoginUserInfoBinding>inflateInternal(inflater, R.layout.item_login_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a result that has no parent.
    return ViewDataBinding.<ItemLoginUserInfoBinding>inflateInternal(inflater, R.layout.item_login_user_info, null, false, component);
  }

  public static ItemLoginUserInfoBinding bind(@NonNull View view) {
    // The default component is filled in here, so the overload that takes a component does the
    // actual work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoginUserInfoBinding)bind(component, view, R.layout.item_login_user_info);
  }
}
