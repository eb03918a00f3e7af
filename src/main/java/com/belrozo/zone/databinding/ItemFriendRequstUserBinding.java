/*
 * Holds eight views of the item_friend_requst_user layout: a choice checkbox, a shaped avatar, a
 * gender icon, name, age, country and time labels, and an inner constraint layout. The layout
 * declares no bindable variables, so callers fill these views directly after obtaining the
 * binding. Each factory overload without a component argument supplies DataBindingUtil's default
 * component. Every path resolves to R.layout.item_friend_requst_user through inflateInternal or
 * bind.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFriendRequstUserBinding extends ViewDataBinding {
  /**
   * Final non-null references are set once in the constructor, so callers can cache a binding and
   * reach its views without calling findViewById.
   */
  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order must match the subclass's super call, which takes each view from its own
   * slot of the mapped array. Four of these arguments are TextViews, so a wrong order would still
   * compile but would swap their roles.
   */
  protected ItemFriendRequstUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbChoose, ConstraintLayout constraintLayout2, ImageView ivGender,
      ShapeableImageView ivUserAvatar, TextView tvAge, TextView tvCountry, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChoose = cbChoose;
    this.constraintLayout2 = constraintLayout2;
    this.ivGender = ivGender;
    this.ivUserAvatar = ivUserAvatar;
    this.tvAge = tvAge;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFriendRequstUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot reach inflateInternal unchanged; only the default
    // component is added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendRequstUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendRequstUserBinding>inflateInternal(inflater, R.layout.item_friend_requst_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendRequstUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendRequstUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root has to be added to a container by
    // the caller.
    return ViewDataBinding.<ItemFriendRequstUserBinding>inflateInternal(inflater, R.layout.item_friend_requst_user, null, false, component);
  }

  public static ItemFriendRequstUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendRequstUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_friend_requst_user, since the binding is
    // found by that layout id.
    return (ItemFriendRequstUserBinding)bind(component, view, R.layout.item_friend_requst_user);
  }
}
