/*
 * Gives typed access to fragment_chat_list, whose only id-bearing child is a plain RecyclerView
 * held in chatRecyclerView. Callers create it through the static inflate and bind factories. The
 * ones without a component argument look up DataBindingUtil's default component and delegate to
 * the deprecated overloads. These let ViewDataBinding inflate or bind the layout and build the
 * concrete subclass.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;

/**
 * Binding for fragment_chat_list. It holds typed references to the views with IDs.
 */
public abstract class FragmentChatListBinding extends ViewDataBinding {
  /**
   * A plain androidx RecyclerView here, unlike the custom list type behind the same field name in
   * fragment_chat, so code written against one binding's field does not carry over to the other.
   */
  @NonNull
  public final RecyclerView chatRecyclerView;

  /**
   * The subclass supplies the view found at slot 1 of its mapped array.
   */
  protected FragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chatRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRecyclerView = chatRecyclerView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, null, false, component);
  }

  public static FragmentChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatListBinding)bind(component, view, R.layout.fragment_chat_list);
  }
}
