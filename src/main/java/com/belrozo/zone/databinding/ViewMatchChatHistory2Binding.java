/*
 * Gives typed access to the view_match_chat_history2 layout through four public final fields: two
 * avatar ImageViews and two TextViews. The protected constructor sets these fields once from the
 * concrete subclass. The static entry points all funnel into the data binding library. Each
 * overload without a component passes the default component to its deprecated twin, and that twin
 * calls inflateInternal or ViewDataBinding.bind with this layout's resource id. Callers get a
 * typed binding back and reach the views through its fields.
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
 * Binding for view_match_chat_history2. It holds typed references to the views with IDs.
 */
public abstract class ViewMatchChatHistory2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivOtherAvatar;

  @NonNull
  public final TextView tvMyText;

  @NonNull
  public final TextView tvOtherText;

  /**
   * The local field count goes straight to ViewDataBinding. The views are stored as given, so a
   * subclass must pass them in this parameter order.
   */
  protected ViewMatchChatHistory2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMyAvatar, ImageView ivOtherAvatar, TextView tvMyText, TextView tvOtherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyAvatar = ivMyAvatar;
    this.ivOtherAvatar = ivOtherAvatar;
    this.tvMyText = tvMyText;
    this.tvOtherText = tvOtherText;
  }

  @NonNull
  public static ViewMatchChatHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches a call to the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMatchChatHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_match_chat_history2 under root, attaching it only when attachToRoot
    // is true, and returns the binding the library makes for it.
    return ViewDataBinding.<ViewMatchChatHistory2Binding>inflateInternal(inflater, R.layout.view_match_chat_history2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMatchChatHistory2Binding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMatchChatHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent and is not
    // attached anywhere.
    return ViewDataBinding.<ViewMatchChatHistory2Binding>inflateInternal(inflater, R.layout.view_match_chat_history2, null, false, component);
  }

  public static ViewMatchChatHistory2Binding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMatchChatHistory2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (ViewMatchChatHistory2Binding)bind(component, view, R.layout.view_match_chat_history2);
  }
}
