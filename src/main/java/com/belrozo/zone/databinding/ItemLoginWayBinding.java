/*
 * Exposes the item_login_way layout's four views with IDs as typed public fields: three
 * LinearLayout rows and one TextView. The static inflate overloads create the layout and its
 * binding in one step. The bind overloads wrap a view already inflated from that layout. Each
 * overload without a component argument fetches the default component and forwards to the one that
 * takes it. A subclass finds the views and passes them to the protected constructor, which stores
 * each one in a final field.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for item_login_way.
 */
public abstract class ItemLoginWayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFacebookLayout;

  @NonNull
  public final LinearLayout llGoogleLayout;

  @NonNull
  public final LinearLayout llSnpChatLayout;

  @NonNull
  public final TextView tvUserName;

  /**
   * The caller supplies views already found in the tree. The concrete binding passes 0 as
   * _localFieldCount because it watches no observable fields.
   */
  protected ItemLoginWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFacebookLayout,
      LinearLayout llGoogleLayout,
      LinearLayout llSnpChatLayout,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFacebookLayout = llFacebookLayout;
    this.llGoogleLayout = llGoogleLayout;
    this.llSnpChatLayout = llSnpChatLayout;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemLoginWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoginWayBinding>inflateInternal(inflater, R.layout.item_login_way, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoginWayBinding>inflateInternal(inflater, R.layout.item_login_way, null, false, component);
  }

  public static ItemLoginWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoginWayBinding)bind(component, view, R.layout.item_login_way);
  }
}
