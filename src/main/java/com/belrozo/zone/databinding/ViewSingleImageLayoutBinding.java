/*
 * Gives typed access to the view_single_image_layout layout through one public final ImageView
 * field. The concrete subclass sets that field once through the protected constructor. Inflate and
 * bind overloads without a component forward the default component to their deprecated twins.
 * Those twins call inflateInternal or ViewDataBinding.bind with R.layout.view_single_image_layout
 * and return the result typed as this class.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for view_single_image_layout. It holds typed references to the views with IDs.
 */
public abstract class ViewSingleImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The image view is stored as passed, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ViewSingleImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ViewSingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_single_image_layout under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewSingleImageLayoutBinding>inflateInternal(inflater, R.layout.view_single_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates without a parent and attaches nothing.
    return ViewDataBinding.<ViewSingleImageLayoutBinding>inflateInternal(inflater, R.layout.view_single_image_layout, null, false, component);
  }

  public static ViewSingleImageLayoutBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSingleImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (ViewSingleImageLayoutBinding)bind(component, view, R.layout.view_single_image_layout);
  }
}
