/*
 * Holds the views of the finger-guessing dialog as public final fields and offers static factories
 * for the binding. inflate builds R.layout.dialog_finger_guess_game, either detached or under a
 * given parent, and bind wraps a view already inflated from that layout. The shorter overloads
 * fill in DataBindingUtil's default component and forward to the deprecated forms that do the
 * work. Fields are set only by the protected constructor, which a subclass calls after locating
 * each view.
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

public abstract class DialogFingerGuessGameBinding extends ViewDataBinding {

   @NonNull
   public final android.widget.ImageView arrowhead;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout chooseLayout;
   @NonNull
   public final android.widget.ImageView cloth;
   @NonNull
   public final android.widget.ImageView imageView;
   @NonNull
   public final android.widget.ImageView imgRobot;
   @NonNull
   public final android.widget.ImageView stone;
   @NonNull
   public final android.widget.TextView textView3;
   @NonNull
   public final android.widget.TextView textView4;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
   @NonNull
   public final android.widget.TextView tvCountDown;
   @NonNull
   public final android.widget.TextView tvSecond;

  /**
   * Stores each view exactly as passed; a subclass must supply its found views in this parameter
   * order.
   */
  protected DialogFingerGuessGameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView arrowhead
      , androidx.constraintlayout.widget.ConstraintLayout chooseLayout
      , android.widget.ImageView cloth
      , android.widget.ImageView imageView
      , android.widget.ImageView imgRobot
      , android.widget.ImageView stone
      , android.widget.TextView textView3
      , android.widget.TextView textView4
      , androidx.constraintlayout.widget.ConstraintLayout titleLayout
      , android.widget.TextView tvCountDown
      , android.widget.TextView tvSecond
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowhead = arrowhead;
    this.chooseLayout = chooseLayout;
    this.cloth = cloth;
    this.imageView = imageView;
    this.imgRobot = imgRobot;
    this.stone = stone;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleLayout = titleLayout;
    this.tvCountDown = tvCountDown;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static DialogFingerGuessGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the deprecated form inflates with a null root and attachToRoot false,
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFingerGuessGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFingerGuessGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates through DataBindingUtil, which returns the binding registered for
    // this layout id.
    return ViewDataBinding.<DialogFingerGuessGameBinding>inflateInternal(inflater, R.layout.dialog_finger_guess_game, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogFingerGuessGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFingerGuessGameBinding>inflateInternal(inflater, R.layout.dialog_finger_guess_game, null, false, bindingComponent);
  }

  @NonNull
  public static DialogFingerGuessGameBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated form matches the view against the layout id
    // passed to the base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFingerGuessGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogFingerGuessGameBinding)bind(bindingComponent, view, R.layout.dialog_finger_guess_game);
  }

}
