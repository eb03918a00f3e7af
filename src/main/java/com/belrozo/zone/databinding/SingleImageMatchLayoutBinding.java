/*
 * Gives typed access to the single ImageView inside single_image_match_layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in a ViewDataBinding static call that receives R.layout.single_image_match_layout.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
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
 * Binding for single_image_match_layout. It holds typed references to the views with IDs.
 */
public abstract class SingleImageMatchLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and final afterwards; the subclass passes the view it mapped
   * under R.id.image.
   */
  @NonNull
  public final ImageView image;

  protected SingleImageMatchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static SingleImageMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleImageMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding built for the new tree.
    return ViewDataBinding.<SingleImageMatchLayoutBinding>inflateInternal(inflater, R.layout.single_image_match_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleImageMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleImageMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree, so LayoutInflater creates no parent
    // layout params for its root.
    return ViewDataBinding.<SingleImageMatchLayoutBinding>inflateInternal(inflater, R.layout.single_image_match_layout, null, false, component);
  }

  public static SingleImageMatchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleImageMatchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build; the cast assumes the view was inflated from
    // this layout.
    return (SingleImageMatchLayoutBinding)bind(component, view, R.layout.single_image_match_layout);
  }
}
