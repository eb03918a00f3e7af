/*
 * Offers the ImageView and two TextViews of item_profile_setting as final fields that the
 * protected constructor assigns once. Callers inflate the layout together with its binding through
 * an inflate overload, or wrap a view inflated earlier through a bind overload. In every pair, the
 * form without a component fetches the default component and forwards to the form that takes one.
 * The subclass takes the three views from its slot array before calling the constructor.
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

import com.belrozo.zone.R;

/**
 * Binding for item_profile_setting. It holds typed references to the views with IDs.
 */
public abstract class ItemProfileSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNavIcon;

  @NonNull
  public final TextView tvIconFont;

  @NonNull
  public final TextView tvLabel;

  /**
   * Parameters run in alphabetical name order, so ivNavIcon comes first even though it takes the
   * last ID slot.
   */
  protected ItemProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNavIcon, TextView tvIconFont, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavIcon = ivNavIcon;
    this.tvIconFont = tvIconFont;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component may be null when no default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSettingBinding>inflateInternal(inflater, R.layout.item_profile_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSettingBinding>inflateInternal(inflater, R.layout.item_profile_setting, null, false, component);
  }

  public static ItemProfileSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileSettingBinding)bind(component, view, R.layout.item_profile_setting);
  }
}
