/*
 * Exposes the views with IDs in item_main_tab_layout as typed fields: an icon ImageView, a label
 * TextView, a plain View and a second TextView. The inflate overloads create the layout and its
 * binding together, and the bind overloads wrap a view that is already inflated. Each overload
 * without a component forwards with the default one. The concrete binding finds the four views and
 * passes them to the protected constructor, which keeps each in a final field set exactly once.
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
 * Binding for item_main_tab_layout.
 */
public abstract class ItemMainTabLayoutBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View circleRed;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView numRed;

  @NonNull
  public final TextView tvTabText;

  /**
   * The parameters follow the alphabetical order of the field names, which differs from the ID
   * slot order the subclass uses, so each view must be matched by name.
   */
  protected ItemMainTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleRed,
      ImageView ivTabIcon,
      TextView numRed,
      TextView tvTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleRed = circleRed;
    this.ivTabIcon = ivTabIcon;
    this.numRed = numRed;
    this.tvTabText = tvTabText;
  }

  @NonNull
  public static ItemMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainTabLayoutBinding>inflateInternal(inflater, R.layout.item_main_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainTabLayoutBinding>inflateInternal(inflater, R.layout.item_main_tab_layout, null, false, component);
  }

  public static ItemMainTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainTabLayoutBinding)bind(component, view, R.layout.item_main_tab_layout);
  }
}
