/*
 * Holds typed references to eight views of fragment_sign_in_age_set, each set once by the
 * protected constructor; among them are a DataPickerView wheel, a Button and the root
 * ConstraintLayout as rootView. The static inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() where it is omitted and forward to
 * ViewDataBinding.inflateInternal with R.layout.fragment_sign_in_age_set. bind casts the result of
 * ViewDataBinding.bind for a view already inflated from that layout.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.view.DataPickerView;
import com.belrozo.zone.R;

public abstract class FragmentSignInAgeSetBinding extends ViewDataBinding {
  /**
   * The wheel type comes from com.belrozo.framework.view. Any change to that class's hierarchy must
   * still let the cast from the layout succeed.
   */
  @NonNull
  public final DataPickerView ageChooseWheel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout layoutChooseType;

  /**
   * Typed as a plain View, so code needing a more specific widget API must cast it first.
   */
  @NonNull
  public final View officialAvatar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChooseAge;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Arguments are stored by position. tvChooseAge, tvSetTitle and tvTitleDes are all TextView, so
   * a subclass passing them in another order would compile but bind the wrong views.
   */
  protected FragmentSignInAgeSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataPickerView ageChooseWheel, Button btnNext,
      LinearLayout layoutChooseType, View officialAvatar, ConstraintLayout rootView,
      TextView tvChooseAge, TextView tvSetTitle, TextView tvTitleDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageChooseWheel = ageChooseWheel;
    this.btnNext = btnNext;
    this.layoutChooseType = layoutChooseType;
    this.officialAvatar = officialAvatar;
    this.rootView = rootView;
    this.tvChooseAge = tvChooseAge;
    this.tvSetTitle = tvSetTitle;
    this.tvTitleDes = tvTitleDes;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSignInAgeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInAgeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInAgeSetBinding>inflateInternal(inflater, R.layout.fragment_sign_in_age_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInAgeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInAgeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInAgeSetBinding>inflateInternal(inflater, R.layout.fragment_sign_in_age_set, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of a fragment_sign_in_age_set tree,
   * because the result is cast to this type.
   */
  public static FragmentSignInAgeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInAgeSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInAgeSetBinding)bind(component, view, R.layout.fragment_sign_in_age_set);
  }
}
