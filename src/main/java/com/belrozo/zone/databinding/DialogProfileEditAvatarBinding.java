/*
 * Exposes the avatar edit dialog's save button, avatar image, avatar frame and progress bar as
 * typed fields. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout,
 * and bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for dialog_profile_edit_avatar. It holds typed references to the views with IDs.
 */
public abstract class DialogProfileEditAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called by the concrete binding subclass with the views it found in the inflated layout. The
   * final fields keep those references for the life of the binding.
   */
  protected DialogProfileEditAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, ImageView ivAvatar, FrameLayout layoutAvatar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.layoutAvatar = layoutAvatar;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogProfileEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // binding's root view to a parent itself.
    return ViewDataBinding.<DialogProfileEditAvatarBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<DialogProfileEditAvatarBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_avatar, null, false, component);
  }

  /**
   * Use this for a view already inflated from dialog_profile_edit_avatar, rather than inflating a
   * new copy.
   */
  public static DialogProfileEditAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileEditAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProfileEditAvatarBinding)bind(component, view, R.layout.dialog_profile_edit_avatar);
  }
}
