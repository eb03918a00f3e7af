/*
 * Gives typed access to five views of the dialog_drift_bottle layout, and offers static factories
 * that either inflate that layout or attach to a view tree that already exists. Every factory ends
 * in the ViewDataBinding base class, which returns a concrete subclass of this type. That subclass
 * finds the views and passes them to the protected constructor, and from then on the public final
 * fields never change.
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
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;

/**
 * Binding for dialog_drift_bottle. It holds typed references to the views with IDs.
 */
public abstract class DialogDriftBottleBinding extends ViewDataBinding {
  @NonNull
  public final EmojiAppCompatEditText editText;

  @NonNull
  public final ImageView ivCap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvThrow;

  /**
   * Stores each view in the field of the same name; _localFieldCount goes to the base class, which
   * sizes its observer slots from it.
   */
  protected DialogDriftBottleBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiAppCompatEditText editText, ImageView ivCap, RecyclerView recyclerView, TextView tvMove, TextView tvThrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivCap = ivCap;
    this.recyclerView = recyclerView;
    this.tvMove = tvMove;
    this.tvThrow = tvThrow;
  }

  /**
   * Passes the default component held by DataBindingUtil, which stays null unless one was set;
   * with attachToRoot true the new view is added to root.
   */
  @NonNull
  public static DialogDriftBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriftBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDriftBottleBinding>inflateInternal(inflater, R.layout.dialog_drift_bottle, root, attachToRoot, component);
  }

  /**
   * With no parent the new root stays unattached, so layout parameters declared on it in XML are
   * not resolved against any parent.
   */
  @NonNull
  public static DialogDriftBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriftBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDriftBottleBinding>inflateInternal(inflater, R.layout.dialog_drift_bottle, null, false, component);
  }

  /**
   * No inflation happens here: view must already be the root of a dialog_drift_bottle layout.
   */
  public static DialogDriftBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDriftBottleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDriftBottleBinding)bind(component, view, R.layout.dialog_drift_bottle);
  }
}
