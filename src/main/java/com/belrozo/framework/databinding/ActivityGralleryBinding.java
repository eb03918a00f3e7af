/*
 * Typed view holder for the activity_grallery layout. The Impl subclass sets the six final view
 * fields once through the protected constructor, and callers get an instance from inflate or bind.
 * Each non-deprecated overload passes DataBindingUtil's default component to a deprecated
 * overload, which calls inflateInternal or bind with R.layout.activity_grallery, so the layout id
 * appears only in those three calls.
 */
package com.belrozo.framework.databinding;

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

import com.belrozo.framework.R;

/**
 * Binding for activity_grallery. It holds typed references to the views with ids: ivHeadBack, llGalleryCountLayout, rvGalleryList, tvGalleryCount, tvGalleryOk, tvHeadCancel.
 */
public abstract class ActivityGralleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final LinearLayout llGalleryCountLayout;

  @NonNull
  public final RecyclerView rvGalleryList;

  @NonNull
  public final TextView tvGalleryCount;

  @NonNull
  public final TextView tvGalleryOk;

  @NonNull
  public final TextView tvHeadCancel;

  /**
   * Views arrive already found by id. The Impl passes zero for _localFieldCount, as this layout
   * observes no fields.
   */
  protected ActivityGralleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadBack,
      LinearLayout llGalleryCountLayout,
      RecyclerView rvGalleryList,
      TextView tvGalleryCount,
      TextView tvGalleryOk,
      TextView tvHeadCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadBack = ivHeadBack;
    this.llGalleryCountLayout = llGalleryCountLayout;
    this.rvGalleryList = rvGalleryList;
    this.tvGalleryCount = tvGalleryCount;
    this.tvGalleryOk = tvGalleryOk;
    this.tvHeadCancel = tvHeadCancel;
  }

  @NonNull
  public static ActivityGralleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGralleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGralleryBinding>inflateInternal(inflater, R.layout.activity_grallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGralleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGralleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGralleryBinding>inflateInternal(inflater, R.layout.activity_grallery, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_grallery instead of inflating a new one.
   */
  public static ActivityGralleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGralleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGralleryBinding)bind(component, view, R.layout.activity_grallery);
  }
}
