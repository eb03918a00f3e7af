/*
 * Holds the views of the call-list dialog, including a nested binding for an included item layout.
 * It also gives static inflate and bind factories for R.layout.dialog_my_call_list. The shorter
 * overloads add DataBindingUtil's default component and forward to deprecated forms that call
 * ViewDataBinding.inflateInternal or the base bind. The protected constructor just stores what a
 * subclass found.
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

public abstract class DialogMyCallListBinding extends ViewDataBinding {

   @NonNull
   public final android.widget.Button btRefuse;
   @NonNull
   public final android.widget.ProgressBar dialogProgressId;
   /**
    * A binding in its own right rather than a view, so the included item's views are reached
    * through this object's fields.
    */
   @NonNull
   public final ItemCallRequestBinding icUser;
   @NonNull
   public final android.widget.TextView tvNum;

  /**
   * icUser arrives as an ItemCallRequestBinding that is already built, so the subclass creates it
   * before calling here.
   */
  protected DialogMyCallListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btRefuse
      , android.widget.ProgressBar dialogProgressId
      , ItemCallRequestBinding icUser
      , android.widget.TextView tvNum
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRefuse = btRefuse;
    this.dialogProgressId = dialogProgressId;
    this.icUser = icUser;
    this.tvNum = tvNum;
  }

  @NonNull
  public static DialogMyCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMyCallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyCallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogMyCallListBinding>inflateInternal(inflater, R.layout.dialog_my_call_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogMyCallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.<DialogMyCallListBinding>inflateInternal(inflater, R.layout.dialog_my_call_list, null, false, bindingComponent);
  }

  @NonNull
  public static DialogMyCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyCallListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogMyCallListBinding)bind(bindingComponent, view, R.layout.dialog_my_call_list);
  }

}
