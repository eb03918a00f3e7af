/*
 * Typed access to four child views of item_drift_dialog_comment_layout (ivAvatar, tvContent,
 * tvTime, tvUsername), held as final fields assigned once in the constructor. The inflate
 * overloads create the views through ViewDataBinding.inflateInternal with this layout's id. The
 * bind overloads wrap a view that already exists. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_drift_dialog_comment_layout. It holds typed references to the views with IDs.
 */
public abstract class ItemDriftDialogCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * The arguments follow alphabetical order of the field names, not the order of the views in the
   * layout. The subclass maps its slots to fit.
   */
  protected ItemDriftDialogCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvContent, TextView tvTime, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemDriftDialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriftDialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload that parent-aware inflation ends in; component is typed as Object.
    return ViewDataBinding.<ItemDriftDialogCommentLayoutBinding>inflateInternal(inflater, R.layout.item_drift_dialog_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriftDialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriftDialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ItemDriftDialogCommentLayoutBinding>inflateInternal(inflater, R.layout.item_drift_dialog_comment_layout, null, false, component);
  }

  public static ItemDriftDialogCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriftDialogCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_drift_dialog_comment_layout.
    return (ItemDriftDialogCommentLayoutBinding)bind(component, view, R.layout.item_drift_dialog_comment_layout);
  }
}
