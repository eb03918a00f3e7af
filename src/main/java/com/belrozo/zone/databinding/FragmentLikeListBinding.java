/*
 * Exposes the list and the SmartRefreshLayout of fragment_like_list as final typed fields, which
 * the concrete subclass sets once through the protected constructor. Instances come from inflating
 * R.layout.fragment_like_list, under a parent or alone, or from binding a root view that already
 * exists. The overloads without a component add DataBindingUtil's default component and forward to
 * the deprecated overloads, which call ViewDataBinding.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_like_list. It holds typed references to the views with IDs.
 */
public abstract class FragmentLikeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLikes;

  @NonNull
  public final SmartRefreshLayout smLikeRV;

  /**
   * Receives the list first and the refresh layout second; the subclass supplies both from its
   * mapped slots.
   */
  protected FragmentLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLikes, SmartRefreshLayout smLikeRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLikes = rvLikes;
    this.smLikeRV = smLikeRV;
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent adopts the new root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeListBinding>inflateInternal(inflater, R.layout.fragment_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentLikeListBinding>inflateInternal(inflater, R.layout.fragment_like_list, null, false, component);
  }

  public static FragmentLikeListBinding bind(@NonNull View view) {
    // Uses the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_like_list; the base result is cast to this type.
    return (FragmentLikeListBinding)bind(component, view, R.layout.fragment_like_list);
  }
}
