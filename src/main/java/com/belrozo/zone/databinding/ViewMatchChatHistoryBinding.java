/*
 * Gives typed access to the view_match_chat_history layout, with public final fields for the two
 * avatar ImageViews and the two TextViews. The concrete subclass fills these fields once through
 * the protected constructor. Every static factory ends in the data binding library. The overloads
 * without a component forward the default component to their deprecated twins, and those twins
 * pass R.layout.view_match_chat_history to inflateInternal or ViewDataBinding.bind and return the
 * typed result.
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
 * Binding for view_match_chat_history. It holds typed references to the views with IDs.
 */
public abstract class ViewMatchChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivOtherAvatar;

  @NonNull
  public final TextView tvMyText;

  @NonNull
  public final TextView tvOtherText;

  /**
   * The local field count goes to ViewDataBinding unchanged. The four views are kept as passed, so
   * the subclass must supply them in this order.
   */
  protected ViewMatchChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMyAvatar, ImageView ivOtherAvatar, TextView tvMyText, TextView tvOtherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyAvatar = ivMyAvatar;
    this.ivOtherAvatar = ivOtherAvatar;
    this.tvMyText = tvMyText;
    this.tvOtherText = tvOtherText;
  }

  @NonNull
  public static ViewMatchChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMatchChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_match_chat_history under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewMatchChatHistoryBinding>inflateInternal(inflater, R.layout.view_match_chat_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMatchChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMatchChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated without a parent and is not attached.
    return ViewDataBinding.<ViewMatchChatHistoryBinding>inflateInternal(inflater, R.layout.view_match_chat_history, null, false, component);
  }

  public static ViewMatchChatHistoryBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMatchChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ViewMatchChatHistoryBinding)bind(component, view, R.layout.view_match_chat_history);
  }
}
