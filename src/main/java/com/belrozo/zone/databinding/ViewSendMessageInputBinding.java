/*
 * Types the binding for view_send_message_input, a layout whose binding exposes no views as
 * fields. The only access is through the root that ViewDataBinding keeps. The no-component inflate
 * and bind overloads pass the default component to their deprecated twins. Those twins hand
 * R.layout.view_send_message_input to inflateInternal or ViewDataBinding.bind and return the
 * result cast to this class.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for view_send_message_input.
 */
public abstract class ViewSendMessageInputBinding extends ViewDataBinding {
  /**
   * No view parameters exist, so only the root and the local field count reach ViewDataBinding.
   */
  protected ViewSendMessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSendMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSendMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_send_message_input under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewSendMessageInputBinding>inflateInternal(inflater, R.layout.view_send_message_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSendMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the parentless path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSendMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives an unattached view with no parent.
    return ViewDataBinding.<ViewSendMessageInputBinding>inflateInternal(inflater, R.layout.view_send_message_input, null, false, component);
  }

  public static ViewSendMessageInputBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSendMessageInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library makes for view, and that binding is cast to this
    // type.
    return (ViewSendMessageInputBinding)bind(component, view, R.layout.view_send_message_input);
  }
}
