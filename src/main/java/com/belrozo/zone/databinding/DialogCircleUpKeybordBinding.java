/*
 * Gives the dialog_circle_up_keybord layout typed fields for three ImageViews and a RecyclerView,
 * plus static methods that produce its binding. Inflation ends in inflateInternal with that layout
 * id, and binding an existing root ends in ViewDataBinding.bind. Each overload without a component
 * argument supplies DataBindingUtil's default component. The returned object is the concrete
 * subclass with all four fields set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;

/**
 * Binding for dialog_circle_up_keybord. It holds typed references to the views with IDs.
 */
public abstract class DialogCircleUpKeybordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ImageView ivTruth;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order is ivGif, ivQuick, ivTruth, recyclerView, and the subclass must pass its
   * slots in this order.
   */
  protected DialogCircleUpKeybordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGif, ImageView ivQuick, ImageView ivTruth, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.ivQuick = ivQuick;
    this.ivTruth = ivTruth;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogCircleUpKeybordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleUpKeybordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCircleUpKeybordBinding>inflateInternal(inflater, R.layout.dialog_circle_up_keybord, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircleUpKeybordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleUpKeybordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCircleUpKeybordBinding>inflateInternal(inflater, R.layout.dialog_circle_up_keybord, null, false, component);
  }

  public static DialogCircleUpKeybordBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_circle_up_keybord for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircleUpKeybordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCircleUpKeybordBinding)bind(component, view, R.layout.dialog_circle_up_keybord);
  }
}
