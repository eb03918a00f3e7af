/*
 * Exposes two LinearLayouts of the login user-sex layout, llFemaleLayout and llMaleLayout, and
 * provides inflate and bind entry points. Overloads without a component forward DataBindingUtil's
 * default to the overloads that call ViewDataBinding with R.layout.item_login_user_sex. The
 * concrete subclass finds the layouts and passes them to the protected constructor.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for item_login_user_sex.
 */
public abstract class ItemLoginUserSexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFemaleLayout;

  @NonNull
  public final LinearLayout llMaleLayout;

  /**
   * Both parameters are LinearLayouts, so passing them in the wrong order compiles but swaps the
   * two fields. The subclass passes slot 2 first and slot 1 second.
   */
  protected ItemLoginUserSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFemaleLayout,
      LinearLayout llMaleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFemaleLayout = llFemaleLayout;
    this.llMaleLayout = llMaleLayout;
  }

  @NonNull
  public static ItemLoginUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemLoginUserSexBinding>inflateInternal(inflater, R.layout.item_login_user_sex, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginUserSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoginUserSexBinding>inflateInternal(inflater, R.layout.item_login_user_sex, null, false, component);
  }

  public static ItemLoginUserSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginUserSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_login_user_sex.
    return (ItemLoginUserSexBinding)bind(component, view, R.layout.item_login_user_sex);
  }
}
