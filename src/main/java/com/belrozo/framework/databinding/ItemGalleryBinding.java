/*
 * Gives typed access to the three ImageViews of an item_gallery cell: the main image, a selection
 * marker and a video marker. These are likely targets for an adapter's view holder. The static
 * inflate and bind methods pass this layout id to ViewDataBinding. They return the concrete
 * subclass, which supplies the views through the protected constructor.
 */
package com.belrozo.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.R;

/**
 * Binding for item_gallery. It holds typed references to the views with ids: ivItemGalleryImage, ivItemGallerySelect, ivItemGalleryVideo.
 */
public abstract class ItemGalleryBinding extends ViewDataBinding {
  /**
   * Main image of the cell, assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivItemGalleryImage;

  /**
   * Selection marker image, assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivItemGallerySelect;

  /**
   * Video marker image, assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivItemGalleryVideo;

  /**
   * Argument order image, select, video has to match the subclass's slots 1 to 3.
   */
  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemGalleryImage,
      ImageView ivItemGallerySelect,
      ImageView ivItemGalleryVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemGalleryImage = ivItemGalleryImage;
    this.ivItemGallerySelect = ivItemGallerySelect;
    this.ivItemGalleryVideo = ivItemGalleryVideo;
  }

  /**
   * With a parent and attachToRoot false, the parent supplies layout params without the cell being
   * added, which suits list items.
   */
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the cell gets no parent layout params.
   */
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }

  /**
   * Binds an existing cell view, for example one being reused.
   */
  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }
}
