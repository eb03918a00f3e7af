/*
 * Gives typed access to the four views of the item_common_title_layout title bar: back and more
 * icons, a title TextView and a plain divider View. The static factories pass this layout id to
 * ViewDataBinding and return the concrete subclass. That subclass fills the four final fields
 * through the protected constructor. Callers set icons, text and click handling on these fields
 * themselves, since nothing here binds data to them.
 */
package com.belrozo.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.R;

/**
 * Binding for item_common_title_layout. It holds typed references to the views with ids: ivCommonBack, ivCommonMore, tvCommonTitle, viewLine.
 */
public abstract class ItemCommonTitleLayoutBinding extends ViewDataBinding {
  /**
   * Back icon, set once in the constructor.
   */
  @NonNull
  public final ImageView ivCommonBack;

  /**
   * Icon at the other end of the bar, set once in the constructor.
   */
  @NonNull
  public final ImageView ivCommonMore;

  /**
   * Title text view; no text is assigned here.
   */
  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Typed as a plain View, so only View methods such as visibility or background apply without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order back, more, title, line has to match the subclass's slots 1 to 4.
   */
  protected ItemCommonTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommonBack,
      ImageView ivCommonMore,
      TextView tvCommonTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonBack = ivCommonBack;
    this.ivCommonMore = ivCommonMore;
    this.tvCommonTitle = tvCommonTitle;
    this.viewLine = viewLine;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemCommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonTitleLayoutBinding>inflateInternal(inflater, R.layout.item_common_title_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static ItemCommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonTitleLayoutBinding>inflateInternal(inflater, R.layout.item_common_title_layout, null, false, component);
  }

  /**
   * Wraps an already inflated title bar view, for example one placed inside another layout.
   */
  public static ItemCommonTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonTitleLayoutBinding)bind(component, view, R.layout.item_common_title_layout);
  }
}
