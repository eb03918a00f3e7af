/*
 * Typed entry point for the feed_main_title_bar layout, which exposes no child views, only the
 * root reached through getRoot. The factory methods differ only in whether the caller supplies a
 * parent, an attach flag and a binding component. Every path ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id.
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

/**
 * Binding for feed_main_title_bar. It holds typed references to the views with IDs.
 */
public abstract class FeedMainTitleBarBinding extends ViewDataBinding {
  /**
   * Zero observable local fields are passed up by the subclass, matching a layout with no
   * expressions.
   */
  protected FeedMainTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FeedMainTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedMainTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedMainTitleBarBinding>inflateInternal(inflater, R.layout.feed_main_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FeedMainTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedMainTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false as attach means the returned root is detached and its
    // layout parameters are not inflated against a container.
    return ViewDataBinding.<FeedMainTitleBarBinding>inflateInternal(inflater, R.layout.feed_main_title_bar, null, false, component);
  }

  public static FeedMainTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedMainTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedMainTitleBarBinding)bind(component, view, R.layout.feed_main_title_bar);
  }
}
