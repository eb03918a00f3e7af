/*
 * Exposes typed references to the twelve ID views of tiem_tiktok_feed_video, including the
 * TiktokCoverVideo player, the user row, the content view and the like and comment controls. It
 * also provides static factories to inflate the layout or bind an existing view. The constructor's
 * parameters follow alphabetical field order; the subclass maps each one from its slot array.
 * Overloads without a component argument add DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones pass R.layout.tiem_tiktok_feed_video to a ViewDataBinding static.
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

import com.belrozo.zone.R;
import com.belrozo.zone.feed.video.TiktokCoverVideo;
import com.belrozo.zone.widget.TiktokContentView;

/**
 * Binding for tiem_tiktok_feed_video. It holds typed references to the views with IDs.
 */
public abstract class TiemTiktokFeedVideoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final after that, as every view field in this class is.
   */
  @NonNull
  public final TextView btComment;

  @NonNull
  public final TextView btLike;

  @NonNull
  public final ImageView btnSayHi;

  @NonNull
  public final LinearLayout ccUser;

  /**
   * Typed as TiktokCoverVideo, so callers reach the player's own methods without casting; the
   * subclass takes it from bindings[1].
   */
  @NonNull
  public final TiktokCoverVideo feedVideoAttachView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TiktokContentView rvFeedTxt;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  /**
   * Seven parameters share the type TextView and two share ImageView, so the compiler cannot catch
   * a swapped argument. The subclass's argument list must keep this exact order.
   */
  protected TiemTiktokFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btComment, TextView btLike, ImageView btnSayHi, LinearLayout ccUser, TiktokCoverVideo feedVideoAttachView, ImageView ivAvatar, ImageView ivGender, TiktokContentView rvFeedTxt, TextView tvAge, TextView tvComment, TextView tvCountry, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btComment = btComment;
    this.btLike = btLike;
    this.btnSayHi = btnSayHi;
    this.ccUser = ccUser;
    this.feedVideoAttachView = feedVideoAttachView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.rvFeedTxt = rvFeedTxt;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
  }

  @NonNull
  public static TiemTiktokFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TiemTiktokFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only receives layout
    // params from it.
    return ViewDataBinding.<TiemTiktokFeedVideoBinding>inflateInternal(inflater, R.layout.tiem_tiktok_feed_video, root, attachToRoot, component);
  }

  @NonNull
  public static TiemTiktokFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TiemTiktokFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the tree comes back detached and its root has no
    // parent-derived layout params.
    return ViewDataBinding.<TiemTiktokFeedVideoBinding>inflateInternal(inflater, R.layout.tiem_tiktok_feed_video, null, false, component);
  }

  public static TiemTiktokFeedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TiemTiktokFeedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type to build; the cast assumes the view is a root
    // inflated from this layout.
    return (TiemTiktokFeedVideoBinding)bind(component, view, R.layout.tiem_tiktok_feed_video);
  }
}
