/*
 * Declares the binding for the drift-bottle publish layout. Eight final fields reference its views
 * and are set once through the protected constructor by the concrete subclass. Static inflate
 * overloads pass DataBindingUtil's default component to ViewDataBinding.inflateInternal with
 * R.layout.activity_drift_bottle_publish. The bind methods wrap a view already inflated from that
 * layout.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for activity_drift_bottle_publish. It holds typed references to the views with IDs.
 */
public abstract class ActivityDriftBottlePublishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPublish;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The views arrive
   * in parameter order, which the subclass fills from slots 6, 3, 7, 8, 4, 1, 5 and 2 of its
   * bindings array.
   */
  protected ActivityDriftBottlePublishBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomContainer, EditText etInput, ImageView ivPic, ImageView ivVideo, LinearLayout layoutCountdown, TextView tvCancel, TextView tvCountdown, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.etInput = etInput;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.layoutCountdown = layoutCountdown;
    this.tvCancel = tvCancel;
    this.tvCountdown = tvCountdown;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static ActivityDriftBottlePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriftBottlePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriftBottlePublishBinding>inflateInternal(inflater, R.layout.activity_drift_bottle_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriftBottlePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriftBottlePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the detached form the one-argument overload relies on.
    return ViewDataBinding.<ActivityDriftBottlePublishBinding>inflateInternal(inflater, R.layout.activity_drift_bottle_publish, null, false, component);
  }

  public static ActivityDriftBottlePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriftBottlePublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; the view is expected to come from this layout.
    return (ActivityDriftBottlePublishBinding)bind(component, view, R.layout.activity_drift_bottle_publish);
  }
}
