/*
 * Exposes the TextView btnAdd of the item_temp_chat_recent layout, plus static entry points that
 * inflate the layout or bind an existing view of it. Overloads without a component argument fetch
 * DataBindingUtil's default and forward to the overloads that take one. Those pass
 * R.layout.item_temp_chat_recent to ViewDataBinding's inflateInternal or bind. The constructor
 * stores the one view it is given.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for item_temp_chat_recent. It holds typed references to the views with IDs.
 */
public abstract class ItemTempChatRecentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  /**
   * ItemTempChatRecentBindingImpl passes 0 for _localFieldCount and the view found at slot 1 for
   * btnAdd.
   */
  protected ItemTempChatRecentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
  }

  @NonNull
  public static ItemTempChatRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempChatRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root; with false, root is only used for
    // layout parameters.
    return ViewDataBinding.<ItemTempChatRecentBinding>inflateInternal(inflater, R.layout.item_temp_chat_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTempChatRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempChatRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemTempChatRecentBinding>inflateInternal(inflater, R.layout.item_temp_chat_recent, null, false, component);
  }

  public static ItemTempChatRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempChatRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library result to this binding type.
    return (ItemTempChatRecentBinding)bind(component, view, R.layout.item_temp_chat_recent);
  }
}
