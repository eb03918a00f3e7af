/*
 * Offers a typed binding for item_main_tab_chat_layout, which has no views with IDs, so the class
 * adds no fields beyond what ViewDataBinding keeps. It has two pairs of inflate overloads and one
 * pair of bind overloads. In each pair the shorter form fetches the default component and forwards
 * to the longer one, which calls into ViewDataBinding with this layout's resource id.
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
 * Binding for item_main_tab_chat_layout.
 */
public abstract class ItemMainTabChatLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass supplies 0 as the field count because nothing
   * is observed.
   */
  protected ItemMainTabChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainTabChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTabChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainTabChatLayoutBinding>inflateInternal(inflater, R.layout.item_main_tab_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTabChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTabChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a root with no parent, which the caller adds to a view
    // group itself if needed.
    return ViewDataBinding.<ItemMainTabChatLayoutBinding>inflateInternal(inflater, R.layout.item_main_tab_chat_layout, null, false, component);
  }

  public static ItemMainTabChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTabChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainTabChatLayoutBinding)bind(component, view, R.layout.item_main_tab_chat_layout);
  }
}
