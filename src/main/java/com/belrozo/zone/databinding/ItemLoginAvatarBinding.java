/*
 * Holds five views of the item_login_avatar layout: two nested constraint layouts, an avatar
 * image, an upload-photo container and a user name label. The layout has no bindable variables, so
 * callers set images, text and click handling on these views directly. The factory overloads
 * without a component argument supply DataBindingUtil's default component. Every path resolves to
 * R.layout.item_login_avatar through inflateInternal or bind.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public abstract class ItemLoginAvatarBinding extends ViewDataBinding {
  /**
   * Both constraint layouts are exposed separately, so callers can size or style the inner content
   * independently of the outer root.
   */
  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A LinearLayout container, distinct from ivAvatar, so the upload-photo area can be shown,
   * hidden or clicked separately from the image.
   */
  @NonNull
  public final LinearLayout llUploadPhoto;

  @NonNull
  public final TextView tvUserName;

  /**
   * The argument order must match the subclass's super call. The two ConstraintLayout arguments
   * share a type, so swapping them would compile but exchange the outer and inner layouts.
   */
  protected ItemLoginAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentLayout, ConstraintLayout clRootLayout, ImageView ivAvatar,
      LinearLayout llUploadPhoto, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentLayout = clContentLayout;
    this.clRootLayout = clRootLayout;
    this.ivAvatar = ivAvatar;
    this.llUploadPhoto = llUploadPhoto;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemLoginAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are passed through unchanged; only the component is
    // supplied here.
    return ViewDataBinding.<ItemLoginAvatarBinding>inflateInternal(inflater, R.layout.item_login_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving it to the caller to add the root to a
    // container.
    return ViewDataBinding.<ItemLoginAvatarBinding>inflateInternal(inflater, R.layout.item_login_avatar, null, false, component);
  }

  public static ItemLoginAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_login_avatar, since the lookup is keyed
    // by that layout id.
    return (ItemLoginAvatarBinding)bind(component, view, R.layout.item_login_avatar);
  }
}
