/*
 * Gives typed access to the tab strip, the pager and the create image in fragment_feed, and offers
 * the ways to obtain such an object. The inflate overloads build fresh views from
 * R.layout.fragment_feed, while bind attaches to views that already exist; both paths go through
 * ViewDataBinding. Because the class is abstract, every result is an instance of a concrete
 * subclass, and its constructor fills the three final fields exactly once. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated forms.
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
 * Binding for fragment_feed. It holds typed references to the views with IDs.
 */
public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabFeed;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpFeed;

  @NonNull
  public final android.widget.ImageView ivCreate;

  /**
   * The concrete subclass calls this after it has located each view; the int is the count of
   * observed local fields handed to the base class.
   */
  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabFeed, androidx.viewpager2.widget.ViewPager2 vpFeed, android.widget.ImageView ivCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFeed = tabFeed;
    this.vpFeed = vpFeed;
    this.ivCreate = ivCreate;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters from a container, and the caller
    // must attach it.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_feed; the base result is cast to this type.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
