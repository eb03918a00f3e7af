/*
 * Holds typed references to a FrameLayout, a SmartRefreshLayout and a ViewPager2 of one fragment
 * layout, assigned once by the protected constructor from a concrete subclass. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout resource, while the bind
 * overloads attach a binding to a tree inflated elsewhere. Overloads lacking a component argument
 * forward DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belrozo.zone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_tiktok_model_feed_list. It holds typed references to the views with IDs.
 */
public abstract class FragmentTiktokModelFeedListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clFeedList;

  @NonNull
  public final SmartRefreshLayout smFeedList;

  @NonNull
  public final ViewPager2 vp2FeedList;

  /**
   * The parameter order is clFeedList, smFeedList, vp2FeedList, and a subclass must match it even
   * if its view slots are numbered differently.
   */
  protected FragmentTiktokModelFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout clFeedList, SmartRefreshLayout smFeedList, ViewPager2 vp2FeedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedList = clFeedList;
    this.smFeedList = smFeedList;
    this.vp2FeedList = vp2FeedList;
  }

  @NonNull
  public static FragmentTiktokModelFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiktokModelFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null here; attachToRoot then has nothing to attach to and the tree comes back
    // detached.
    return ViewDataBinding.<FragmentTiktokModelFeedListBinding>inflateInternal(inflater, R.layout.fragment_tiktok_model_feed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTiktokModelFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiktokModelFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentTiktokModelFeedListBinding>inflateInternal(inflater, R.layout.fragment_tiktok_model_feed_list, null, false, component);
  }

  public static FragmentTiktokModelFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiktokModelFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base class picks for this layout resource.
    return (FragmentTiktokModelFeedListBinding)bind(component, view, R.layout.fragment_tiktok_model_feed_list);
  }
}
