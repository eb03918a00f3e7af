/*
 * Gives typed access to the avatar, title, content text and FrameLayout of view_chat_notification,
 * and provides static factories to inflate that layout or bind to a view already inflated from it.
 * The overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads. Those pass R.layout.view_chat_notification to a ViewDataBinding static,
 * which builds the concrete binding.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for view_chat_notification.
 */
public abstract class ViewChatNotificationBinding extends ViewDataBinding {
  /**
   * Final after the constructor; the subclass passes the FrameLayout it mapped under R.id.flAdd.
   */
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * tvContent and tvTitle share a type, so only the parameter order keeps them apart.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field name order, flAdd, ivAvatar, tvContent, tvTitle. The subclass call
   * must match this order, since the two TextView arguments could be swapped without a compile
   * error.
   */
  protected ViewChatNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdd,
      ImageView ivAvatar,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdd = flAdd;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ViewChatNotificationBinding>inflateInternal(inflater, R.layout.view_chat_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree whose root gets no parent layout
    // params.
    return ViewDataBinding.<ViewChatNotificationBinding>inflateInternal(inflater, R.layout.view_chat_notification, null, false, component);
  }

  public static ViewChatNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created; the cast assumes the view came from this
    // layout.
    return (ViewChatNotificationBinding)bind(component, view, R.layout.view_chat_notification);
  }
}
