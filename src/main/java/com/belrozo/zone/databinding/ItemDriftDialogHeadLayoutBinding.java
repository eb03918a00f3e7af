/*
 * Typed access to ten child views of item_drift_dialog_head_layout, held as final fields assigned
 * once in the constructor. Eight are plain ImageView and TextView fields, plus a ViewPager and a
 * SimpleCoverVideo. The static inflate overloads create the views through
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads cast the
 * binding for an existing view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.belrozo.zone.R;
import com.belrozo.zone.feed.video.SimpleCoverVideo;

/**
 * Binding for item_drift_dialog_head_layout. It holds typed references to the views with IDs.
 */
public abstract class ItemDriftDialogHeadLayoutBinding extends ViewDataBinding {
  /**
   * Typed as SimpleCoverVideo, so the layout's view with id coverVideo must be of that class for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final SimpleCoverVideo coverVideo;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Despite the rv prefix this is a ViewPager, so it needs a PagerAdapter from the caller; nothing
   * here sets one.
   */
  @NonNull
  public final ViewPager rvImgList;

  /**
   * tvCmtCount, tvCount and tvLikeCount are three separate TextViews; each is filled independently
   * by whoever uses the binding.
   */
  @NonNull
  public final TextView tvCmtCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  /**
   * tvCreateDate and tvCreateTime are distinct views, so date and time text are set separately.
   */
  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvUsername;

  /**
   * The ten views arrive in alphabetical order of their names (coverVideo first, tvUsername last).
   * Any subclass must pass its mapped slots in exactly this order, because several arguments share
   * the TextView type and a swap would still compile.
   */
  protected ItemDriftDialogHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleCoverVideo coverVideo, ImageView ivAvatar, ViewPager rvImgList, TextView tvCmtCount, TextView tvContent, TextView tvCount, TextView tvCreateDate, TextView tvCreateTime, TextView tvLikeCount, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverVideo = coverVideo;
    this.ivAvatar = ivAvatar;
    this.rvImgList = rvImgList;
    this.tvCmtCount = tvCmtCount;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateTime = tvCreateTime;
    this.tvLikeCount = tvLikeCount;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemDriftDialogHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriftDialogHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload that parent-aware inflation ends in; component is typed as Object.
    return ViewDataBinding.<ItemDriftDialogHeadLayoutBinding>inflateInternal(inflater, R.layout.item_drift_dialog_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriftDialogHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriftDialogHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container.
    return ViewDataBinding.<ItemDriftDialogHeadLayoutBinding>inflateInternal(inflater, R.layout.item_drift_dialog_head_layout, null, false, component);
  }

  public static ItemDriftDialogHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriftDialogHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_drift_dialog_head_layout.
    return (ItemDriftDialogHeadLayoutBinding)bind(component, view, R.layout.item_drift_dialog_head_layout);
  }
}
