/*
 * Exposes the chat list view (ChatRecyclerView) and the input panel (ChatInputLayout) of
 * fragment_chat as final fields. Instances are produced only by the static factories. The short
 * overloads obtain DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding, so the library inflates the tree and constructs the
 * concrete subclass that supplies both views.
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
import com.belrozo.zone.chat.list.ChatRecyclerView;
import com.belrozo.zone.chat.widget.ChatInputLayout;

/**
 * Binding for fragment_chat. It holds typed references to the views with IDs.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * Typed as the custom ChatRecyclerView, so the view at R.id.chatRecyclerView must be that class
   * or a subclass, or construction fails on the cast.
   */
  @NonNull
  public final ChatRecyclerView chatRecyclerView;

  @NonNull
  public final ChatInputLayout layoutInputPanel;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatRecyclerView chatRecyclerView, ChatInputLayout layoutInputPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRecyclerView = chatRecyclerView;
    this.layoutInputPanel = layoutInputPanel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
