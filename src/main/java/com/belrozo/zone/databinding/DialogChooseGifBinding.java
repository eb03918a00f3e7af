/*
 * Exposes the GIF picker dialog's RecyclerView and its SmartRefreshLayout as typed fields. It also
 * offers static methods that inflate dialog_choose_gif or bind one that is already inflated. All
 * inflate paths end in inflateInternal with that layout id, and both bind paths end in
 * ViewDataBinding.bind. The overloads lacking a component fill in DataBindingUtil's default
 * component before delegating.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for dialog_choose_gif. It holds typed references to the views with IDs.
 */
public abstract class DialogChooseGifBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gifRecyclerView;

  @NonNull
  public final SmartRefreshLayout gifSwipeLayout;

  /**
   * The subclass passes the views in this parameter order, gifRecyclerView before gifSwipeLayout.
   */
  protected DialogChooseGifBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gifRecyclerView, SmartRefreshLayout gifSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifRecyclerView = gifRecyclerView;
    this.gifSwipeLayout = gifSwipeLayout;
  }

  @NonNull
  public static DialogChooseGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGifBinding>inflateInternal(inflater, R.layout.dialog_choose_gif, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGifBinding>inflateInternal(inflater, R.layout.dialog_choose_gif, null, false, component);
  }

  public static DialogChooseGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseGifBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an inflated dialog_choose_gif.
    return (DialogChooseGifBinding)bind(component, view, R.layout.dialog_choose_gif);
  }
}
