/*
 * Holds typed references to three TextViews of the item_region layout and offers static ways to
 * inflate that layout or attach to a view already inflated from it. Each overload that lacks a
 * component argument supplies DataBindingUtil's default component and delegates. The overloads
 * that take a component pass R.layout.item_region to ViewDataBinding's inflateInternal or bind.
 * The constructor stores the three views as given, and ItemRegionBindingImpl decides which found
 * view goes into each field.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for item_region. It holds typed references to the views with IDs.
 */
public abstract class ItemRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivItemRegionFlag;

  @NonNull
  public final TextView tvItemRegionCode;

  @NonNull
  public final TextView tvItemRegionCountry;

  /**
   * The argument order is ivItemRegionFlag, tvItemRegionCode, tvItemRegionCountry, which is not
   * the order in which ItemRegionBindingImpl numbers the slots.
   */
  protected ItemRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivItemRegionFlag, TextView tvItemRegionCode, TextView tvItemRegionCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemRegionFlag = ivItemRegionFlag;
    this.tvItemRegionCode = tvItemRegionCode;
    this.tvItemRegionCountry = tvItemRegionCountry;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root ViewGroup only provides layout parameters for the inflated
    // tree.
    return ViewDataBinding.<ItemRegionBinding>inflateInternal(inflater, R.layout.item_region, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemRegionBinding>inflateInternal(inflater, R.layout.item_region, null, false, component);
  }

  public static ItemRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding returned by the library's bind to this layout's type.
    return (ItemRegionBinding)bind(component, view, R.layout.item_region);
  }
}
