/*
 * Binding for an include layout that exposes no view fields, so its constructor only forwards to
 * ViewDataBinding. Callers still get instances through the static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout resource, bind wraps an already
 * inflated tree, and the forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for include_tag_friend_chat. It holds typed references to the views with IDs.
 */
public abstract class IncludeTagFriendChatBinding extends ViewDataBinding {
  protected IncludeTagFriendChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeTagFriendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; a null root leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTagFriendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTagFriendChatBinding>inflateInternal(inflater, R.layout.include_tag_friend_chat, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTagFriendChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTagFriendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<IncludeTagFriendChatBinding>inflateInternal(inflater, R.layout.include_tag_friend_chat, null, false, component);
  }

  public static IncludeTagFriendChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTagFriendChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for this layout resource to this type.
    return (IncludeTagFriendChatBinding)bind(component, view, R.layout.include_tag_friend_chat);
  }
}
