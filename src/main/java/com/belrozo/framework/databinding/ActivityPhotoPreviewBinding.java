/*
 * Typed view holder for activity_photo_preview, giving direct access to two TextViews and a
 * FixedViewPager. The Impl subclass fills the final fields once via the protected constructor.
 * Callers use inflate to create the views or bind to wrap existing ones, and the deprecated
 * overloads carry R.layout.activity_photo_preview to ViewDataBinding.
 */
package com.belrozo.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belrozo.framework.view.viewpager.FixedViewPager;

import com.belrozo.framework.R;

/**
 * Binding for activity_photo_preview. It holds typed references to the views with ids: tvPickerDownload, tvPosition, vpPickerPreview.
 */
public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPickerDownload;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final FixedViewPager vpPickerPreview;

  /**
   * The view arguments come from the Impl's slot array in declaration order, with zero observed
   * fields.
   */
  protected ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPickerDownload,
      TextView tvPosition,
      FixedViewPager vpPickerPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPickerDownload = tvPickerDownload;
    this.tvPosition = tvPosition;
    this.vpPickerPreview = vpPickerPreview;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only shapes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: inflateInternal receives null and false, so the tree is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_preview, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_photo_preview rather than creating new views.
   */
  public static ActivityPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoPreviewBinding)bind(component, view, R.layout.activity_photo_preview);
  }
}
