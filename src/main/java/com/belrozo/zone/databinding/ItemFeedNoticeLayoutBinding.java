/*
 * Gives callers typed access to the six views of the feed notice layout, and offers the ways to
 * obtain that access. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those overloads ask
 * ViewDataBinding.inflateInternal to inflate R.layout.item_feed_notice_layout, and bind does the
 * same for a view tree that is already inflated. The concrete subclass looks up the views and
 * hands them to the protected constructor.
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

import com.belrozo.zone.R;

/**
 * Binding for item_feed_notice_layout. It holds typed references to the views with IDs.
 */
public abstract class ItemFeedNoticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView sivThumbImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmojiText;

  @NonNull
  public final TextView tvUsername;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass the views in
   * parameter order. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ItemFeedNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView sivThumbImage, TextView tvContent, TextView tvDate, TextView tvEmojiText, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.sivThumbImage = sivThumbImage;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvEmojiText = tvEmojiText;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemFeedNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ItemFeedNoticeLayoutBinding>inflateInternal(inflater, R.layout.item_feed_notice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent and stays
    // detached.
    return ViewDataBinding.<ItemFeedNoticeLayoutBinding>inflateInternal(inflater, R.layout.item_feed_notice_layout, null, false, component);
  }

  public static ItemFeedNoticeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedNoticeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_feed_notice_layout, since the
    // lookup is made with that layout id.
    return (ItemFeedNoticeLayoutBinding)bind(component, view, R.layout.item_feed_notice_layout);
  }
}
