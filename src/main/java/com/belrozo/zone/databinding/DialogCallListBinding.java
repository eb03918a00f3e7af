/*
 * Declares the call-list dialog's typed view fields and the static factory methods that return a
 * binding for dialog_call_list. Inflating passes through inflateInternal with that layout, and
 * binding an existing view passes through ViewDataBinding.bind. Both yield the concrete subclass
 * with the three fields set by its constructor. The short overloads add DataBindingUtil's default
 * component before delegating to the deprecated ones that take it explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;

/**
 * Binding for dialog_call_list.
 */
public abstract class DialogCallListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btRefuseAll;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvNum;

  /**
   * The parameter order here is btRefuseAll, rvUsers, tvNum, and the subclass must match it when
   * casting its slots.
   */
  protected DialogCallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btRefuseAll,
      RecyclerView rvUsers,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRefuseAll = btRefuseAll;
    this.rvUsers = rvUsers;
    this.tvNum = tvNum;
  }

  @NonNull
  public static DialogCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallListBinding>inflateInternal(inflater, R.layout.dialog_call_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no container layout params are applied and the caller places
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCallListBinding>inflateInternal(inflater, R.layout.dialog_call_list, null, false, component);
  }

  public static DialogCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an inflated dialog_call_list; the cast narrows the
    // library's result to this type.
    return (DialogCallListBinding)bind(component, view, R.layout.dialog_call_list);
  }
}
