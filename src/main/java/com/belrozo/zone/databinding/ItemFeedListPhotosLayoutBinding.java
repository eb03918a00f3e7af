/*
 * Declares final, typed references to the twenty ID-bearing views of item_feed_list_photos_layout,
 * plus static factories that create or attach that layout. The views are one LinearLayout, seven
 * ImageViews, one RecyclerView and eleven TextViews. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_feed_list_photos_layout, and every bind
 * overload reaches the base bind call with the same ID. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent(). A subclass fills all twenty fields once, through the
 * protected constructor.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;

/**
 * Binding for item_feed_list_photos_layout. It holds typed references to the views with IDs.
 */
public abstract class ItemFeedListPhotosLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCmtAvatar;

  @NonNull
  public final ImageView ivCmtLike;

  @NonNull
  public final ImageView ivCmtUnLike;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSayHi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCmtContent;

  @NonNull
  public final TextView tvCmtCount;

  @NonNull
  public final TextView tvCmtLikeCount;

  @NonNull
  public final TextView tvCmtUsername;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmojiText;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvSayHiTimes;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUsername;

  /**
   * Twenty views arrive by position, in field-name order. With eleven TextViews in a row, an
   * argument in the wrong place still compiles and points a field at the wrong view.
   */
  protected ItemFeedListPhotosLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout commentContainer, ImageView ivAvatar, ImageView ivCmtAvatar, ImageView ivCmtLike, ImageView ivCmtUnLike, ImageView ivFire, ImageView ivMore, ImageView ivSayHi, RecyclerView recyclerView, TextView tvCmtContent, TextView tvCmtCount, TextView tvCmtLikeCount, TextView tvCmtUsername, TextView tvContent, TextView tvDate, TextView tvEmojiText, TextView tvLikeCount, TextView tvSayHiTimes, TextView tvTopic, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContainer = commentContainer;
    this.ivAvatar = ivAvatar;
    this.ivCmtAvatar = ivCmtAvatar;
    this.ivCmtLike = ivCmtLike;
    this.ivCmtUnLike = ivCmtUnLike;
    this.ivFire = ivFire;
    this.ivMore = ivMore;
    this.ivSayHi = ivSayHi;
    this.recyclerView = recyclerView;
    this.tvCmtContent = tvCmtContent;
    this.tvCmtCount = tvCmtCount;
    this.tvCmtLikeCount = tvCmtLikeCount;
    this.tvCmtUsername = tvCmtUsername;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvEmojiText = tvEmojiText;
    this.tvLikeCount = tvLikeCount;
    this.tvSayHiTimes = tvSayHiTimes;
    this.tvTopic = tvTopic;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemFeedListPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
    // R.layout.item_feed_list_photos_layout, parent, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedListPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument form routes here. The caller's component goes to inflateInternal
    // unchanged, and attachToRoot decides whether the new view is added to root or root only lends
    // layout parameters.
    return ViewDataBinding.<ItemFeedListPhotosLayoutBinding>inflateInternal(inflater, R.layout.item_feed_list_photos_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedListPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload below, which inflates
    // without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedListPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ItemFeedListPhotosLayoutBinding>inflateInternal(inflater, R.layout.item_feed_list_photos_layout, null, false, component);
  }

  public static ItemFeedListPhotosLayoutBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedListPhotosLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base class which binding class to build for the view; the cast
    // relies on that ID matching this class.
    return (ItemFeedListPhotosLayoutBinding)bind(component, view, R.layout.item_feed_list_photos_layout);
  }
}
