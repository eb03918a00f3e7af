/*
 * Typed access to the two ImageViews of item_circle_chat_add_friend, ivAvatar and ivFriendState,
 * fixed as final fields at construction. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads cast the
 * binding that ViewDataBinding.bind returns for a view. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for item_circle_chat_add_friend. It holds typed references to the views with IDs.
 */
public abstract class ItemCircleChatAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFriendState;

  /**
   * The two image views are passed by the subclass from their mapped slots, ivAvatar first and
   * then ivFriendState.
   */
  protected ItemCircleChatAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivFriendState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFriendState = ivFriendState;
  }

  @NonNull
  public static ItemCircleChatAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleChatAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object; the non-deprecated overload routes here
    // with the default component.
    return ViewDataBinding.<ItemCircleChatAddFriendBinding>inflateInternal(inflater, R.layout.item_circle_chat_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleChatAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleChatAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root view itself.
    return ViewDataBinding.<ItemCircleChatAddFriendBinding>inflateInternal(inflater, R.layout.item_circle_chat_add_friend, null, false, component);
  }

  public static ItemCircleChatAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleChatAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from item_circle_chat_add_friend for the cast to
    // match.
    return (ItemCircleChatAddFriendBinding)bind(component, view, R.layout.item_circle_chat_add_friend);
  }
}
