/*
 * Gives callers the avatar ImageView and two TextViews of item_matched_user as final fields set
 * once at construction. The inflate overloads create the layout with its binding, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component argument
 * forward with the default component to the ones that take it, which hand the work to
 * ViewDataBinding. A subclass finds the three views and passes them to the protected constructor.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for item_matched_user. It holds typed references to the views with IDs.
 */
public abstract class ItemMatchedUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMatchedAvatar;

  @NonNull
  public final TextView tvFriendState;

  @NonNull
  public final TextView tvMatchedName;

  /**
   * The views are taken in alphabetical name order, which differs from their ID slot order, so the
   * subclass picks each one by slot.
   */
  protected ItemMatchedUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMatchedAvatar, TextView tvFriendState, TextView tvMatchedName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMatchedAvatar = imgMatchedAvatar;
    this.tvFriendState = tvFriendState;
    this.tvMatchedName = tvMatchedName;
  }

  @NonNull
  public static ItemMatchedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchedUserBinding>inflateInternal(inflater, R.layout.item_matched_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller decides where the returned root goes.
    return ViewDataBinding.<ItemMatchedUserBinding>inflateInternal(inflater, R.layout.item_matched_user, null, false, component);
  }

  public static ItemMatchedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchedUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchedUserBinding)bind(component, view, R.layout.item_matched_user);
  }
}
