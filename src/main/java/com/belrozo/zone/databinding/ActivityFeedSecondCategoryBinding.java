/*
 * Exposes the toolbar, content container and tips text of activity_feed_second_category, with
 * static factories to inflate that layout or wrap a view already inflated from it. All overloads
 * converge on ViewDataBinding.inflateInternal or bind, passing
 * R.layout.activity_feed_second_category so the library builds the concrete subclass. The shorter
 * forms supply DataBindingUtil's default component.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.view.AppToolBar;
import com.belrozo.zone.R;

/**
 * Binding for activity_feed_second_category. It holds typed references to the views with IDs.
 */
public abstract class ActivityFeedSecondCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppToolBar appToolBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTips;

  /**
   * The three views are stored once in final fields. Subclasses must pass them in this order:
   * toolbar, container, tips text.
   */
  protected ActivityFeedSecondCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppToolBar appToolBar, FrameLayout flContainer, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolBar = appToolBar;
    this.flContainer = flContainer;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityFeedSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedSecondCategoryBinding>inflateInternal(inflater, R.layout.activity_feed_second_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached when returned.
    return ViewDataBinding.<ActivityFeedSecondCategoryBinding>inflateInternal(inflater, R.layout.activity_feed_second_category, null, false, component);
  }

  public static ActivityFeedSecondCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedSecondCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around view.
    return (ActivityFeedSecondCategoryBinding)bind(component, view, R.layout.activity_feed_second_category);
  }
}
