/*
 * Gives typed access to the view_message_notification layout, with seven public final fields: a
 * container ConstraintLayout, an avatar ImageView, an EditText input and four TextViews. The
 * fields are set once by the protected constructor, which the concrete subclass calls with views
 * taken from the inflated tree. The inflate and bind overloads without a component pass the
 * default component to their deprecated twins. Those twins hand R.layout.view_message_notification
 * to inflateInternal or ViewDataBinding.bind and return the result typed as this class.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for view_message_notification.
 */
public abstract class ViewMessageNotificationBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btSend;

  @NonNull
  public final ConstraintLayout clsContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortcut;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass its views in exactly
   * this order. The local field count is handed to ViewDataBinding unchanged.
   */
  protected ViewMessageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSend,
      ConstraintLayout clsContainer,
      EditText etInput,
      ImageView ivAvatar,
      TextView tvMessage,
      TextView tvName,
      TextView tvShortcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.clsContainer = clsContainer;
    this.etInput = etInput;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvShortcut = tvShortcut;
  }

  @NonNull
  public static ViewMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_message_notification under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewMessageNotificationBinding>inflateInternal(inflater, R.layout.view_message_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the parentless inflate path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view is inflated with no parent and left unattached.
    return ViewDataBinding.<ViewMessageNotificationBinding>inflateInternal(inflater, R.layout.view_message_notification, null, false, component);
  }

  public static ViewMessageNotificationBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMessageNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library creates for view, and that binding is cast to
    // this type.
    return (ViewMessageNotificationBinding)bind(component, view, R.layout.view_message_notification);
  }
}
