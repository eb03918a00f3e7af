/*
 * Holds typed references to a ViewPager2 and two TextViews of one fragment layout, set once
 * through the protected constructor by a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads wrap a
 * view tree inflated elsewhere. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which do the work.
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
 * Binding for fragment_tiktok_feed_main. It holds typed references to the views with IDs.
 */
public abstract class FragmentTiktokFeedMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2FeedMain;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvFriend;

  /**
   * The fields are final, so a subclass must locate every view before it calls this constructor.
   */
  protected FragmentTiktokFeedMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 vp2FeedMain, android.widget.TextView tvAll, android.widget.TextView tvFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp2FeedMain = vp2FeedMain;
    this.tvAll = tvAll;
    this.tvFriend = tvFriend;
  }

  @NonNull
  public static FragmentTiktokFeedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; either way a non-null root
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiktokFeedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTiktokFeedMainBinding>inflateInternal(inflater, R.layout.fragment_tiktok_feed_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTiktokFeedMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiktokFeedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentTiktokFeedMainBinding>inflateInternal(inflater, R.layout.fragment_tiktok_feed_main, null, false, component);
  }

  public static FragmentTiktokFeedMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiktokFeedMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding chosen by layout resource, hence the cast to
    // this type.
    return (FragmentTiktokFeedMainBinding)bind(component, view, R.layout.fragment_tiktok_feed_main);
  }
}
