/*
 * Declares final, typed references to the eleven ID-bearing views of
 * item_feed_comment_parent_layout, including the RecyclerView rvChildes and the TextView tvMore.
 * It also provides static factories that inflate or attach that layout. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.item_feed_comment_parent_layout, and each bind
 * overload ends in the base bind call with the same ID. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the protected constructor, so
 * a subclass must supply every view there.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binding for item_feed_comment_parent_layout. It holds typed references to the views with IDs.
 */
public abstract class ItemFeedCommentParentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCommentAll;

  @NonNull
  public final FrameLayout flTextContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RecyclerView rvChildes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUsername;

  /**
   * Views are matched to fields purely by position. Swapping two same-typed arguments such as
   * tvDate and tvCountry compiles, but binds the wrong views.
   */
  protected ItemFeedCommentParentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clCommentAll, FrameLayout flTextContainer, ImageView ivAvatar, ImageView ivLike, RecyclerView rvChildes, TextView tvContent, TextView tvCountry, TextView tvDate, TextView tvLikeCount, TextView tvMore, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentAll = clCommentAll;
    this.flTextContainer = flTextContainer;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.rvChildes = rvChildes;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvMore = tvMore;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemFeedCommentParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) becomes inflateInternal(inflater,
    // R.layout.item_feed_comment_parent_layout, parent, true, defaultComponent), and the new view
    // is added to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedCommentParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component passes through unchanged; with attachToRoot false, root only supplies
    // layout parameters for the inflated view.
    return ViewDataBinding.<ItemFeedCommentParentLayoutBinding>inflateInternal(inflater, R.layout.item_feed_comment_parent_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedCommentParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedCommentParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemFeedCommentParentLayoutBinding>inflateInternal(inflater, R.layout.item_feed_comment_parent_layout, null, false, component);
  }

  public static ItemFeedCommentParentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedCommentParentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the layout ID tells the base class which binding
    // class to build, and the cast relies on that ID.
    return (ItemFeedCommentParentLayoutBinding)bind(component, view, R.layout.item_feed_comment_parent_layout);
  }
}
