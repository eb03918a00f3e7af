/*
 * Gives typed access to the yes and no buttons, avatar, countdown text and name of
 * view_friend_request, and provides static factories to inflate that layout or bind a view already
 * inflated from it. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.view_friend_request to a ViewDataBinding static, which supplies the concrete binding.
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
 * Binding for view_friend_request.
 */
public abstract class ViewFriendRequestBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, like the other view fields in this class.
   */
  @NonNull
  public final TextView btNo;

  @NonNull
  public final TextView btYes;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Holds the text view under R.id.tvCountDown; no code here writes to it.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvName;

  /**
   * Four of the five parameters are TextView, so a subclass that passes them out of this
   * alphabetical order would compile but wire the wrong views.
   */
  protected ViewFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btNo,
      TextView btYes,
      ImageView ivAvatar,
      TextView tvCountDown,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNo = btNo;
    this.btYes = btYes;
    this.ivAvatar = ivAvatar;
    this.tvCountDown = tvCountDown;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the tree to root only when attachToRoot is true; otherwise root only
    // shapes layout params.
    return ViewDataBinding.<ViewFriendRequestBinding>inflateInternal(inflater, R.layout.view_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent plus attach false returns a detached tree without parent-derived layout params.
    return ViewDataBinding.<ViewFriendRequestBinding>inflateInternal(inflater, R.layout.view_friend_request, null, false, component);
  }

  public static ViewFriendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFriendRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type to build; the cast assumes the view is a root inflated
    // from view_friend_request.
    return (ViewFriendRequestBinding)bind(component, view, R.layout.view_friend_request);
  }
}
