/*
 * Exposes the toolbar, list and refresh layout of activity_feed_notice as public fields, and
 * provides static factories that either inflate that layout or wrap a view already inflated from
 * it. Every overload ends in one of two ViewDataBinding calls: inflateInternal for new views or
 * bind for existing ones. Each call is keyed by R.layout.activity_feed_notice, so the library can
 * choose the concrete subclass. Overloads without a component argument pass DataBindingUtil's
 * default component.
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

/**
 * Binding for activity_feed_notice. It holds typed references to the views with IDs.
 */
public abstract class ActivityFeedNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppToolBar appToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass in views they have already located. The fields are final, so the set of views
   * is fixed for the life of the binding.
   */
  protected ActivityFeedNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppToolBar appToolBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolBar = appToolBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityFeedNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedNoticeBinding>inflateInternal(inflater, R.layout.activity_feed_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent and no layout parameters from one.
    return ViewDataBinding.<ActivityFeedNoticeBinding>inflateInternal(inflater, R.layout.activity_feed_notice, null, false, component);
  }

  public static ActivityFeedNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around view.
    return (ActivityFeedNoticeBinding)bind(component, view, R.layout.activity_feed_notice);
  }
}
