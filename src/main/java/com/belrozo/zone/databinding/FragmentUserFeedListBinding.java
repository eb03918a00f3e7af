/*
 * Holds typed references to an ImageView and a FrameLayout container of one fragment layout,
 * assigned once by the protected constructor of a concrete subclass. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout resource, and the bind overloads wrap a tree
 * inflated elsewhere. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for fragment_user_feed_list. It holds typed references to the views with IDs.
 */
public abstract class FragmentUserFeedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final FrameLayout feedListContainer;

  /**
   * Takes btBack before feedListContainer, and subclasses must pass the views in that order.
   */
  protected FragmentUserFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btBack, FrameLayout feedListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.feedListContainer = feedListContainer;
  }

  @NonNull
  public static FragmentUserFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; a non-null root also supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserFeedListBinding>inflateInternal(inflater, R.layout.fragment_user_feed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentUserFeedListBinding>inflateInternal(inflater, R.layout.fragment_user_feed_list, null, false, component);
  }

  public static FragmentUserFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout resource, and the cast narrows it to
    // this type.
    return (FragmentUserFeedListBinding)bind(component, view, R.layout.fragment_user_feed_list);
  }
}
