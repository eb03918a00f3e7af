/*
 * Declares the view fields of the drift-bottle list dialog and the static ways to get a binding
 * for it. The inflate overloads build R.layout.dialog_drift_bottle_list from an inflater, and bind
 * wraps a view already inflated from that layout. The one-argument and three-argument forms pass
 * the default binding component to their deprecated siblings, which call
 * ViewDataBinding.inflateInternal or the base bind. The protected constructor only stores the
 * views it is given, so a subclass has to find them first.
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

/**
 * Abstract so that finding the views stays in a subclass; every field is final and is set once in
 * the constructor.
 */
public abstract class DialogDriftBottleListBinding extends ViewDataBinding {

   @NonNull
   public final android.widget.ImageView btnClose;
   @NonNull
   public final android.widget.TextView btnDelivery;
   @NonNull
   public final android.widget.TextView btnFeedEntrance;
   @NonNull
   public final android.widget.TextView btnPublish;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clEntrance;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clFeed;
   @NonNull
   public final androidx.constraintlayout.widget.Barrier fdBottom;
   @NonNull
   public final androidx.constraintlayout.widget.Guideline gdFrameCenter;
   @NonNull
   public final com.google.android.material.imageview.ShapeableImageView ivAvatar;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvFeeds;
   @NonNull
   public final com.scwang.smart.refresh.layout.SmartRefreshLayout sRFeeds;
   @NonNull
   public final android.widget.TextView tvUsername;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The views
   * arrive already cast, in the order of the declared fields, and are stored as given.
   */
  protected DialogDriftBottleListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView btnClose
      , android.widget.TextView btnDelivery
      , android.widget.TextView btnFeedEntrance
      , android.widget.TextView btnPublish
      , androidx.constraintlayout.widget.ConstraintLayout clEntrance
      , androidx.constraintlayout.widget.ConstraintLayout clFeed
      , androidx.constraintlayout.widget.Barrier fdBottom
      , androidx.constraintlayout.widget.Guideline gdFrameCenter
      , com.google.android.material.imageview.ShapeableImageView ivAvatar
      , androidx.recyclerview.widget.RecyclerView rvFeeds
      , com.scwang.smart.refresh.layout.SmartRefreshLayout sRFeeds
      , android.widget.TextView tvUsername
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDelivery = btnDelivery;
    this.btnFeedEntrance = btnFeedEntrance;
    this.btnPublish = btnPublish;
    this.clEntrance = clEntrance;
    this.clFeed = clFeed;
    this.fdBottom = fdBottom;
    this.gdFrameCenter = gdFrameCenter;
    this.ivAvatar = ivAvatar;
    this.rvFeeds = rvFeeds;
    this.sRFeeds = sRFeeds;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static DialogDriftBottleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no parent
    // and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDriftBottleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for the new view's layout params and, when attachToRoot is true, also adds the new
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriftBottleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogDriftBottleListBinding>inflateInternal(inflater, R.layout.dialog_drift_bottle_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogDriftBottleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogDriftBottleListBinding>inflateInternal(inflater, R.layout.dialog_drift_bottle_list, null, false, bindingComponent);
  }

  @NonNull
  public static DialogDriftBottleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriftBottleListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind looks up the binding by this dialog's layout id and returns a general
    // ViewDataBinding, hence the cast.
    return (DialogDriftBottleListBinding)bind(bindingComponent, view, R.layout.dialog_drift_bottle_list);
  }

}
