/*
 * Holds typed references to the eleven views of the activity_voice_call layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. That twin passes the layout id to the ViewDataBinding base, which builds the
 * concrete binding; its constructor fills every final field once, so the fields can be read as
 * soon as inflate or bind returns.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityVoiceCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView btDar;

  @NonNull
  public final ImageView btReport;

  @NonNull
  public final ImageView btTruth;

  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ImageView tbMic;

  @NonNull
  public final ImageView tbVolume;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  /**
   * Receives views already found in the inflated tree and stores each one exactly once;
   * _localFieldCount tells the base how many observable fields it has to track.
   */
  protected ActivityVoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, ImageView btDar, ImageView btReport, ImageView btTruth,
      ShapeableImageView ivAvatar1, ShapeableImageView ivAvatar2, ImageView tbMic,
      ImageView tbVolume, TextView tvTime, TextView tvUserName1, TextView tvUserName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btDar = btDar;
    this.btReport = btReport;
    this.btTruth = btTruth;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.tbMic = tbMic;
    this.tbVolume = tbVolume;
    this.tvTime = tvTime;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
  }

  /**
   * Same contract as LayoutInflater: with attachToRoot true the inflated tree is added to root,
   * and the returned binding's root is the inflated layout either way.
   */
  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and hands back the binding for the new tree, so the
    // generic type argument only fixes the returned type.
    return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters that would come from a
    // parent are not applied to the root view.
    return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, null, false, component);
  }

  public static ActivityVoiceCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_voice_call tree; a view from another layout
    // yields a binding of another type.
    return (ActivityVoiceCallBinding)bind(component, view, R.layout.activity_voice_call);
  }
}
