/*
 * Gives typed access to the dialog_item_click layout's cancel TextView and its RecyclerView, so
 * callers can attach an adapter and a click listener directly. Each static factory passes this
 * layout id to ViewDataBinding. The concrete subclass it returns supplies the two views through
 * the protected constructor.
 */
package com.belrozo.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.framework.R;

/**
 * Binding for dialog_item_click. It holds typed references to the views with ids: btnCancel, dialogRecyclerView.
 */
public abstract class DialogItemClickBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found for btnCancel.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * The list view; its adapter and layout manager are left to the caller, since nothing here sets
   * them.
   */
  @NonNull
  public final RecyclerView dialogRecyclerView;

  /**
   * The argument order, cancel then list, has to match the subclass's slot order.
   */
  protected DialogItemClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      RecyclerView dialogRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.dialogRecyclerView = dialogRecyclerView;
  }

  /**
   * Adds DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static DialogItemClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemClickBinding>inflateInternal(inflater, R.layout.dialog_item_click, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static DialogItemClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogItemClickBinding>inflateInternal(inflater, R.layout.dialog_item_click, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dialog_item_click instead of inflating a new one.
   */
  public static DialogItemClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemClickBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogItemClickBinding)bind(component, view, R.layout.dialog_item_click);
  }
}
