/*
 * Exposes the seven views of the match-filter dialog as public final fields and gives static ways
 * to create or attach a binding for R.layout.dialog_match_filter. inflate builds the layout from
 * an inflater, and bind wraps a view already built from it. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated forms, which call the
 * base class.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public abstract class DialogMatchFilterBinding extends ViewDataBinding {

   @NonNull
   public final android.widget.LinearLayout llDone;
   @NonNull
   public final android.widget.LinearLayout optionFemale;
   @NonNull
   public final android.widget.LinearLayout optionMale;
   @NonNull
   public final android.widget.LinearLayout optionSortAll;
   @NonNull
   public final android.widget.TextView title;
   /**
    * Typed as a plain View, so only View methods are available on it.
    */
   @NonNull
   public final android.view.View topIndicator;
   @NonNull
   public final android.widget.TextView tvMatchTimes;

  /**
   * Assigns fields in declaration order; a subclass supplies the views already cast to these
   * types.
   */
  protected DialogMatchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llDone
      , android.widget.LinearLayout optionFemale
      , android.widget.LinearLayout optionMale
      , android.widget.LinearLayout optionSortAll
      , android.widget.TextView title
      , android.view.View topIndicator
      , android.widget.TextView tvMatchTimes
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDone = llDone;
    this.optionFemale = optionFemale;
    this.optionMale = optionMale;
    this.optionSortAll = optionSortAll;
    this.title = title;
    this.topIndicator = topIndicator;
    this.tvMatchTimes = tvMatchTimes;
  }

  @NonNull
  public static DialogMatchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the new view, and attachToRoot decides whether the new view is
   * also added to root.
   */
  @NonNull
  public static DialogMatchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogMatchFilterBinding>inflateInternal(inflater, R.layout.dialog_match_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogMatchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view is built without parent layout
    // params and is not added anywhere.
    return ViewDataBinding.<DialogMatchFilterBinding>inflateInternal(inflater, R.layout.dialog_match_filter, null, false, bindingComponent);
  }

  @NonNull
  public static DialogMatchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (DialogMatchFilterBinding)bind(bindingComponent, view, R.layout.dialog_match_filter);
  }

}
