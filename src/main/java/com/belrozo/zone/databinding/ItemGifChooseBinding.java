/*
 * Holds the one shaped image view of the item_gif_choose layout and offers static factories that
 * inflate the layout or attach to an already inflated view. The overloads without a component
 * argument supply DataBindingUtil's default component. All of them end at R.layout.item_gif_choose
 * through inflateInternal or bind. No variable is declared, so callers load the image into imgGif
 * themselves.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemGifChooseBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so the binding always refers to the image view it was
   * created with.
   */
  @NonNull
  public final ShapeableImageView imgGif;

  /**
   * The subclass passes the view from slot 1 of its mapped array; slot 0 is the root layout.
   */
  protected ItemGifChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGif = imgGif;
  }

  @NonNull
  public static ItemGifChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGifChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot reach inflateInternal as given, so attaching is the
    // caller's choice.
    return ViewDataBinding.<ItemGifChooseBinding>inflateInternal(inflater, R.layout.item_gif_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGifChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGifChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment are used, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemGifChooseBinding>inflateInternal(inflater, R.layout.item_gif_choose, null, false, component);
  }

  public static ItemGifChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGifChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_gif_choose, because the binding is looked
    // up by that layout id.
    return (ItemGifChooseBinding)bind(component, view, R.layout.item_gif_choose);
  }
}
