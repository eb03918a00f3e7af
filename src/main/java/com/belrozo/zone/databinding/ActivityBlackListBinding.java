/*
 * Holds typed references to the toolbar, refresh layout and recycler view of the
 * activity_black_list layout. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, which call
 * ViewDataBinding.inflateInternal with this layout. bind does the same for an existing view. The
 * concrete subclass supplies the views through the protected constructor.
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

import com.belrozo.framework.view.AppToolBar;
import com.belrozo.zone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final AppToolBar appToolBar;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the three views arrive
   * already found in the layout.
   */
  protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolBar appToolBar, SmartRefreshLayout layoutRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolBar = appToolBar;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_black_list.
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
