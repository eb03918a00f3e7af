/*
 * Typed handle on item_call_request that exposes four child views as final fields, which are set
 * once in the constructor. The static inflate overloads create the views through
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap an already
 * inflated view. The argument-free component forms substitute
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;

/**
 * Binding for item_call_request.
 */
public abstract class ItemCallRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAccept;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A RecyclerView, so the caller still has to supply its adapter and layout manager; nothing here
   * configures it.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvName;

  /**
   * The view arguments come in alphabetical order of their names (btAccept, ivAvatar, rvTags,
   * tvName), not in layout order. The subclass picks matching slots from its mapped array.
   */
  protected ItemCallRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAccept,
      ImageView ivAvatar,
      RecyclerView rvTags,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.ivAvatar = ivAvatar;
    this.rvTags = rvTags;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both forms end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallRequestBinding>inflateInternal(inflater, R.layout.item_call_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so layout params from a parent are not applied at
    // inflation time.
    return ViewDataBinding.<ItemCallRequestBinding>inflateInternal(inflater, R.layout.item_call_request, null, false, component);
  }

  public static ItemCallRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was made for item_call_request.
    return (ItemCallRequestBinding)bind(component, view, R.layout.item_call_request);
  }
}
