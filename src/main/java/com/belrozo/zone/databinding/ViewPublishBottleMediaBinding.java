/*
 * Gives typed access to the view_publish_bottle_media layout through seven public final fields:
 * two ConstraintLayouts, an ImageView, two RecyclerViews and two TextViews. The concrete subclass
 * fills these fields once through the protected constructor. Every static factory forwards, when
 * no component is given, to a deprecated overload using the default component. That overload
 * passes R.layout.view_publish_bottle_media to inflateInternal or ViewDataBinding.bind. Callers
 * then set adapters, text and listeners on the returned fields.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;

/**
 * Binding for view_publish_bottle_media. It holds typed references to the views with IDs.
 */
public abstract class ViewPublishBottleMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChooseMedia;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ImageView ivArrowDown;

  /**
   * One of two RecyclerView fields; rvImageGallery is the other. The subclass fills this one from
   * a different slot, 7, than rvImageGallery, which comes from slot 6.
   */
  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvImageGallery;

  @NonNull
  public final TextView tvDirName;

  @NonNull
  public final TextView tvFinish;

  /**
   * Parameters are in alphabetical field order, and a subclass must supply its views exactly so.
   * The local field count passes to ViewDataBinding unchanged.
   */
  protected ViewPublishBottleMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clChooseMedia, ConstraintLayout clTitleContainer, ImageView ivArrowDown, RecyclerView rvFolder, RecyclerView rvImageGallery, TextView tvDirName, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChooseMedia = clChooseMedia;
    this.clTitleContainer = clTitleContainer;
    this.ivArrowDown = ivArrowDown;
    this.rvFolder = rvFolder;
    this.rvImageGallery = rvImageGallery;
    this.tvDirName = tvDirName;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static ViewPublishBottleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPublishBottleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_publish_bottle_media under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewPublishBottleMediaBinding>inflateInternal(inflater, R.layout.view_publish_bottle_media, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPublishBottleMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPublishBottleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view without a parent and leaves it unattached.
    return ViewDataBinding.<ViewPublishBottleMediaBinding>inflateInternal(inflater, R.layout.view_publish_bottle_media, null, false, component);
  }

  public static ViewPublishBottleMediaBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPublishBottleMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates for view, and the result is cast to
    // this type.
    return (ViewPublishBottleMediaBinding)bind(component, view, R.layout.view_publish_bottle_media);
  }
}
