/*
 * Holds the nine ID views of activity_sign_in as final fields: two text buttons, four image views,
 * two frame containers and a ViewPager2. The implementation casts them out of mapped slots and
 * passes them to the constructor in alphabetical order of their ID names. Each no-component
 * inflate and bind overload fills in DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated twin, which calls ViewDataBinding with R.layout.activity_sign_in.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belrozo.zone.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for activity_sign_in.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so the layout element for btStartTrip must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView btStartTrip;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final ImageView ivKedouAvatar;

  @NonNull
  public final ImageView ivMultiKedou;

  /**
   * A ShapeableImageView rather than a plain ImageView, so shape settings are reachable through
   * this field without a cast.
   */
  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserKedou;

  @NonNull
  public final FrameLayout layoutChooseAvatar;

  @NonNull
  public final FrameLayout layoutKedou;

  /**
   * A ViewPager2, whose pages come from an adapter the caller sets; the binding only stores the
   * reference.
   */
  @NonNull
  public final ViewPager2 signUpContainer;

  /**
   * Parameter order matters: the implementation passes views positionally, and same-typed
   * neighbours such as the two TextViews or the two FrameLayouts would be silently swapped if it
   * changed.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btStartTrip,
      TextView btnAgreement,
      ImageView ivKedouAvatar,
      ImageView ivMultiKedou,
      ShapeableImageView ivUserAvatar,
      ImageView ivUserKedou,
      FrameLayout layoutChooseAvatar,
      FrameLayout layoutKedou,
      ViewPager2 signUpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartTrip = btStartTrip;
    this.btnAgreement = btnAgreement;
    this.ivKedouAvatar = ivKedouAvatar;
    this.ivMultiKedou = ivMultiKedou;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserKedou = ivUserKedou;
    this.layoutChooseAvatar = layoutChooseAvatar;
    this.layoutKedou = layoutKedou;
    this.signUpContainer = signUpContainer;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sign_in and, if attachToRoot is true, adds it to root.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding found for this layout ID to this type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
