/*
 * Holds typed references to two TextViews and an ImageView of one fragment layout, assigned once
 * by the protected constructor of a concrete subclass. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout resource, and the bind overloads wrap a tree
 * that is already inflated. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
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
 * Binding for fragment_user_sign_in_success.
 */
public abstract class FragmentUserSignInSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imgRobot;

  @NonNull
  public final TextView tvSuccess;

  /**
   * A subclass must follow the parameter order btnNext, imgRobot, tvSuccess, however it numbers
   * its slots.
   */
  protected FragmentUserSignInSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext,
      ImageView imgRobot,
      TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgRobot = imgRobot;
    this.tvSuccess = tvSuccess;
  }

  @NonNull
  public static FragmentUserSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; a null root leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSignInSuccessBinding>inflateInternal(inflater, R.layout.fragment_user_sign_in_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works the same way, but with no parent and no attach.
    return ViewDataBinding.<FragmentUserSignInSuccessBinding>inflateInternal(inflater, R.layout.fragment_user_sign_in_success, null, false, component);
  }

  public static FragmentUserSignInSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSignInSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, which is chosen by layout resource.
    return (FragmentUserSignInSuccessBinding)bind(component, view, R.layout.fragment_user_sign_in_success);
  }
}
