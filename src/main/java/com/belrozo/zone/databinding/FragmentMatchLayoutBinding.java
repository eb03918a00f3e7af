/*
 * Holds typed references to the views of the fragment_match_layout layout. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_match_layout, so that layout id decides which binding object comes back. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take a component. The constructor is protected, so an instance comes from a subclass that
 * pulls the views out of the inflated tree and hands them in.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.belrozo.zone.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Because the class is abstract and its constructor protected, callers get instances only from the
 * inflate and bind factories below.
 */
public abstract class FragmentMatchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgBlackboard;

  @NonNull
  public final View bgLights;

  @NonNull
  public final View bgTable;

  @NonNull
  public final View bgTop1;

  @NonNull
  public final View bgTop2;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View fingerTouchBg;

  @NonNull
  public final ImageView guideViewFilter;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView ivMeAvatar;

  @NonNull
  public final ShapeableImageView ivOtherAvatar;

  @NonNull
  public final ProgressBar ivOtherLoading;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final LinearLayout layoutBlackboardBegin;

  @NonNull
  public final FrameLayout layoutChairMe;

  @NonNull
  public final ConstraintLayout layoutChairOther;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final Space spaceBlackboardBottom;

  @NonNull
  public final View spaceTableBottom;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final TextView tvBlackboardBegin;

  @NonNull
  public final TextView tvBlackboardMatchEnd;

  @NonNull
  public final TextView tvBlackboardMatching;

  /**
   * Typed as the androidx.emoji EmojiTextView rather than a plain TextView, so code reading this
   * field can use that widget's own methods without a cast.
   */
  @NonNull
  public final EmojiTextView tvFilterOption;

  @NonNull
  public final TextView tvFilterTimes;

  @NonNull
  public final TextView tvMatchTimes;

  @NonNull
  public final View typeBg;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Views are
   * assigned purely by position, so a subclass must pass them in exactly this order. Several
   * parameters share a type, for example bgLights and bgTable are both View, so a swapped pair
   * would compile and bind the wrong view.
   */
  protected FragmentMatchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgBlackboard, View bgLights, View bgTable, View bgTop1, View bgTop2,
      ImageView btnClose, View fingerTouchBg, ImageView guideViewFilter, ImageView imgFinger,
      ImageView ivMeAvatar, ShapeableImageView ivOtherAvatar, ProgressBar ivOtherLoading,
      ShapeableImageView ivUserAvatar, LinearLayout layoutBlackboardBegin,
      FrameLayout layoutChairMe, ConstraintLayout layoutChairOther, ConstraintLayout layoutFilter,
      Space spaceBlackboardBottom, View spaceTableBottom, View statusBarPlaceholder,
      TextView tvBlackboardBegin, TextView tvBlackboardMatchEnd, TextView tvBlackboardMatching,
      EmojiTextView tvFilterOption, TextView tvFilterTimes, TextView tvMatchTimes, View typeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBlackboard = bgBlackboard;
    this.bgLights = bgLights;
    this.bgTable = bgTable;
    this.bgTop1 = bgTop1;
    this.bgTop2 = bgTop2;
    this.btnClose = btnClose;
    this.fingerTouchBg = fingerTouchBg;
    this.guideViewFilter = guideViewFilter;
    this.imgFinger = imgFinger;
    this.ivMeAvatar = ivMeAvatar;
    this.ivOtherAvatar = ivOtherAvatar;
    this.ivOtherLoading = ivOtherLoading;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutBlackboardBegin = layoutBlackboardBegin;
    this.layoutChairMe = layoutChairMe;
    this.layoutChairOther = layoutChairOther;
    this.layoutFilter = layoutFilter;
    this.spaceBlackboardBottom = spaceBlackboardBottom;
    this.spaceTableBottom = spaceTableBottom;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tvBlackboardBegin = tvBlackboardBegin;
    this.tvBlackboardMatchEnd = tvBlackboardMatchEnd;
    this.tvBlackboardMatching = tvBlackboardMatching;
    this.tvFilterOption = tvFilterOption;
    this.tvFilterTimes = tvFilterTimes;
    this.tvMatchTimes = tvMatchTimes;
    this.typeBg = typeBg;
  }

  /**
   * Forwards to the four-argument form with the default component. With attachToRoot true the
   * inflated tree is added to root. With false, root only supplies layout parameters and the
   * caller adds the returned view itself.
   */
  @NonNull
  public static FragmentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLayoutBinding>inflateInternal(inflater, R.layout.fragment_match_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the two-argument overload it calls passes a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static FragmentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchLayoutBinding>inflateInternal(inflater, R.layout.fragment_match_layout, null, false, component);
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so view must be the root of a tree
   * inflated from fragment_match_layout.
   */
  public static FragmentMatchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchLayoutBinding)bind(component, view, R.layout.fragment_match_layout);
  }
}
