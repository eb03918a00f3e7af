/*
 * Exposes typed references to the thirteen ID views of tiem_tiktok_feed_photo and provides static
 * factories that inflate that layout or wrap a view already inflated from it. These views include
 * the ViewPager2 of images, its AnimationProgressIndicator, the user row, the text view, and the
 * like and comment controls. The constructor takes the views in alphabetical field order, and the
 * subclass supplies the casts from its mapped array. Each inflate or bind overload without a
 * component argument adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, which calls a ViewDataBinding static with R.layout.tiem_tiktok_feed_photo.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belrozo.zone.R;
import com.belrozo.zone.feed.widget.AnimationProgressIndicator;
import com.belrozo.zone.widget.TiktokContentView;

/**
 * Binding for tiem_tiktok_feed_photo. It holds typed references to the views with IDs.
 */
public abstract class TiemTiktokFeedPhotoBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is set once in the constructor and then final; the subclass
   * finds it under R.id.apIndicator.
   */
  @NonNull
  public final AnimationProgressIndicator apIndicator;

  @NonNull
  public final TextView btComment;

  @NonNull
  public final TextView btLike;

  @NonNull
  public final ImageView btnSayHi;

  @NonNull
  public final LinearLayout ccUser;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  /**
   * Holds the layout's TiktokContentView rather than a plain TextView, so callers get that
   * widget's own API.
   */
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
   * Comes last in the constructor's parameter list, even though the subclass maps it to
   * bindings[1], the first ID slot.
   */
  @NonNull
  public final ViewPager2 vpImages;

  /**
   * The parameter order follows field names, not layout order, and it must match the argument
   * order in the subclass call exactly, because several adjacent parameters share the type
   * TextView or ImageView. A swap would compile but bind the wrong views.
   */
  protected TiemTiktokFeedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimationProgressIndicator apIndicator, TextView btComment, TextView btLike, ImageView btnSayHi, LinearLayout ccUser, ImageView ivAvatar, ImageView ivGender, TiktokContentView rvFeedTxt, TextView tvAge, TextView tvComment, TextView tvCountry, TextView tvName, ViewPager2 vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apIndicator = apIndicator;
    this.btComment = btComment;
    this.btLike = btLike;
    this.btnSayHi = btnSayHi;
    this.ccUser = ccUser;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.rvFeedTxt = rvFeedTxt;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.vpImages = vpImages;
  }

  @NonNull
  public static TiemTiktokFeedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TiemTiktokFeedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<TiemTiktokFeedPhotoBinding>inflateInternal(inflater, R.layout.tiem_tiktok_feed_photo, root, attachToRoot, component);
  }

  @NonNull
  public static TiemTiktokFeedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TiemTiktokFeedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return an unattached tree whose root gets no layout params
    // from a parent.
    return ViewDataBinding.<TiemTiktokFeedPhotoBinding>inflateInternal(inflater, R.layout.tiem_tiktok_feed_photo, null, false, component);
  }

  public static TiemTiktokFeedPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TiemTiktokFeedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding lookup which binding to create; the cast assumes the
    // view's root came from this layout.
    return (TiemTiktokFeedPhotoBinding)bind(component, view, R.layout.tiem_tiktok_feed_photo);
  }
}
