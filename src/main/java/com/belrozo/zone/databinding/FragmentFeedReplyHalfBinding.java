/*
 * Holds the views of fragment_feed_reply_half as typed final fields: an emoji image, a plain
 * cancel View, a comment list inside a SmartRefreshLayout, and two text views. An instance comes
 * either from inflating R.layout.fragment_feed_reply_half or from binding a view that is already
 * inflated. Each public entry point without a component adds DataBindingUtil's default component
 * and forwards to a deprecated overload, which calls ViewDataBinding. The concrete subclass
 * supplies the six views through the protected constructor once, and they never change afterwards.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_feed_reply_half. It holds typed references to the views with IDs.
 */
public abstract class FragmentFeedReplyHalfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btEmoji;

  /**
   * Typed only as View, so anything beyond View's own methods needs a cast.
   */
  @NonNull
  public final View cancelView;

  @NonNull
  public final RecyclerView rvFeedComments;

  @NonNull
  public final SmartRefreshLayout smFeedComments;

  @NonNull
  public final TextView tvCmtCount;

  @NonNull
  public final TextView tvSaySomething;

  /**
   * The six views arrive in this parameter order from the subclass, which reads them out of its
   * mapped slots.
   */
  protected FragmentFeedReplyHalfBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btEmoji, View cancelView, RecyclerView rvFeedComments, SmartRefreshLayout smFeedComments, TextView tvCmtCount, TextView tvSaySomething) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEmoji = btEmoji;
    this.cancelView = cancelView;
    this.rvFeedComments = rvFeedComments;
    this.smFeedComments = smFeedComments;
    this.tvCmtCount = tvCmtCount;
    this.tvSaySomething = tvSaySomething;
  }

  @NonNull
  public static FragmentFeedReplyHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout parameters and is the container when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedReplyHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedReplyHalfBinding>inflateInternal(inflater, R.layout.fragment_feed_reply_half, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedReplyHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedReplyHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentFeedReplyHalfBinding>inflateInternal(inflater, R.layout.fragment_feed_reply_half, null, false, component);
  }

  public static FragmentFeedReplyHalfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedReplyHalfBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_feed_reply_half; the base result is cast to this type.
    return (FragmentFeedReplyHalfBinding)bind(component, view, R.layout.fragment_feed_reply_half);
  }
}
