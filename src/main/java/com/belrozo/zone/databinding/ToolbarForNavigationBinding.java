/*
 * Gives typed access to the back button, end icon and title text of toolbar_for_navigation, and
 * provides static factories to inflate that layout or bind a view already inflated from it. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads. Those pass R.layout.toolbar_for_navigation to a ViewDataBinding static,
 * which creates the concrete subclass.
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
 * Binding for toolbar_for_navigation.
 */
public abstract class ToolbarForNavigationBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; the subclass maps it from R.id.btBack.
   */
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btEndIcon;

  /**
   * The field name is kept exactly as the view ID R.id.tvPageTile, which the subclass uses to find
   * it.
   */
  @NonNull
  public final TextView tvPageTile;

  /**
   * The two ImageView parameters are adjacent, so swapping btBack and btEndIcon in the subclass
   * call would compile but bind the wrong icons.
   */
  protected ToolbarForNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack,
      ImageView btEndIcon,
      TextView tvPageTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btEndIcon = btEndIcon;
    this.tvPageTile = tvPageTile;
  }

  @NonNull
  public static ToolbarForNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarForNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the tree to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ToolbarForNavigationBinding>inflateInternal(inflater, R.layout.toolbar_for_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarForNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarForNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached tree without parent-derived layout params.
    return ViewDataBinding.<ToolbarForNavigationBinding>inflateInternal(inflater, R.layout.toolbar_for_navigation, null, false, component);
  }

  public static ToolbarForNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarForNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding is built; the cast assumes the view is the root of
    // this layout.
    return (ToolbarForNavigationBinding)bind(component, view, R.layout.toolbar_for_navigation);
  }
}
