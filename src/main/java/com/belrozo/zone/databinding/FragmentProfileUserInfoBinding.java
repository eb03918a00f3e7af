/*
 * Holds typed references to the three views of fragment_profile_user_info, assigned once in the
 * protected constructor: a RecyclerView, a SmartRefreshLayout and a TextView. The static inflate
 * overloads forward to ViewDataBinding.inflateInternal with R.layout.fragment_profile_user_info,
 * and the shorter ones fill in DataBindingUtil.getDefaultComponent(). bind casts the result of
 * ViewDataBinding.bind for a view that is already inflated.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProfileUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSayhi;

  /**
   * Arguments are stored by position. A subclass must pass recyclerView before refreshLayout, even
   * though its mapping puts them in slots 2 and 1.
   */
  protected FragmentProfileUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvSayhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSayhi = tvSayhi;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself. With true, the tree is added to root.
   */
  @NonNull
  public static FragmentProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUserInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUserInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_user_info, null, false, component);
  }

  public static FragmentProfileUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from fragment_profile_user_info, since the result of
   * ViewDataBinding.bind is cast to this type.
   */
  @Deprecated
  public static FragmentProfileUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileUserInfoBinding)bind(component, view, R.layout.fragment_profile_user_info);
  }
}
