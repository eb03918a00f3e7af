/*
 * Holds the ten ID-bearing views of fragment_friend_request as final typed fields. Several of them
 * are TextViews and LinearLayouts, and a user list sits inside a SmartRefreshLayout. The fields
 * are filled once through the protected constructor by the concrete subclass, which reads them
 * from its mapped slots. Callers obtain an instance by inflating R.layout.fragment_friend_request,
 * optionally under a parent, or by binding an already inflated root view. The overloads that take
 * no component pass DataBindingUtil's default component to the deprecated forms, which call
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_friend_request. It holds typed references to the views with IDs.
 */
public abstract class FragmentFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAgreeAll;

  /**
   * A LinearLayout, unlike the other bt-prefixed fields, which are TextViews.
   */
  @NonNull
  public final LinearLayout btAgreeOrRefuse;

  @NonNull
  public final TextView btGoAgree;

  @NonNull
  public final TextView btGoRefuse;

  @NonNull
  public final TextView editCancel;

  @NonNull
  public final LinearLayout llAgreeOrRefuse;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * The refresh container that wraps rvUsers in this layout.
   */
  @NonNull
  public final SmartRefreshLayout srlFriendRequest;

  @NonNull
  public final TextView tvAgreeOrRefuse;

  /**
   * Assigns all ten views in parameter order; the fields are final, so a binding never points at
   * different views later on.
   */
  protected FragmentFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btAgreeAll, LinearLayout btAgreeOrRefuse, TextView btGoAgree, TextView btGoRefuse, TextView editCancel, LinearLayout llAgreeOrRefuse, LinearLayout llHandle, RecyclerView rvUsers, SmartRefreshLayout srlFriendRequest, TextView tvAgreeOrRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgreeAll = btAgreeAll;
    this.btAgreeOrRefuse = btAgreeOrRefuse;
    this.btGoAgree = btGoAgree;
    this.btGoRefuse = btGoRefuse;
    this.editCancel = editCancel;
    this.llAgreeOrRefuse = llAgreeOrRefuse;
    this.llHandle = llHandle;
    this.rvUsers = rvUsers;
    this.srlFriendRequest = srlFriendRequest;
    this.tvAgreeOrRefuse = tvAgreeOrRefuse;
  }

  @NonNull
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, the parent only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendRequestBinding>inflateInternal(inflater, R.layout.fragment_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must place the returned root view somewhere
    // itself.
    return ViewDataBinding.<FragmentFriendRequestBinding>inflateInternal(inflater, R.layout.fragment_friend_request, null, false, component);
  }

  public static FragmentFriendRequestBinding bind(@NonNull View view) {
    // Uses the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_friend_request; the base result is cast to this type.
    return (FragmentFriendRequestBinding)bind(component, view, R.layout.fragment_friend_request);
  }
}
