/*
 * Holds the chat dialog's single typed view, the FrameLayout chatContainer, and the static ways to
 * get a binding for dialog_chat. The inflate overloads reach inflateInternal with that layout, and
 * the bind overloads reach ViewDataBinding.bind. The versions without a component pass
 * DataBindingUtil's default one.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for dialog_chat. It holds typed references to the views with IDs.
 */
public abstract class DialogChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chatContainer;

  /**
   * Receives the container already found by the subclass; _localFieldCount passes straight to the
   * parent.
   */
  protected DialogChatBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout chatContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatBinding>inflateInternal(inflater, R.layout.dialog_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root comes back detached and without container layout
    // params.
    return ViewDataBinding.<DialogChatBinding>inflateInternal(inflater, R.layout.dialog_chat, null, false, component);
  }

  public static DialogChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_chat for this cast to hold.
    return (DialogChatBinding)bind(component, view, R.layout.dialog_chat);
  }
}
