/*
 * Gives typed access to twelve views of the dialog_profile_user_card layout: two RecyclerViews, a
 * LinearLayout container, four ImageViews and five TextViews. Static factories inflate the layout
 * or bind one already inflated. Every factory resolves through ViewDataBinding, which returns a
 * subclass that finds these views and passes them to the protected constructor. The public final
 * fields are then fixed, so callers read and configure the views directly through them.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;

/**
 * Binding for dialog_profile_user_card. It holds typed references to the views with IDs.
 */
public abstract class DialogProfileUserCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAddFriend;

  @NonNull
  public final ImageView btReport;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCallText;

  @NonNull
  public final ImageView ivCallVoice;

  @NonNull
  public final LinearLayout llRequestChatContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNoTagTips;

  @NonNull
  public final TextView tvUsername;

  /**
   * After _localFieldCount, which the base class uses to size its observer slots, the twelve views
   * must come in field order, from btAddFriend through tvUsername; two arguments of the same type
   * swapped would compile but point fields at the wrong views.
   */
  protected DialogProfileUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btAddFriend, ImageView btReport, ImageView ivAvatar, ImageView ivCallText, ImageView ivCallVoice, LinearLayout llRequestChatContainer, RecyclerView recyclerView, RecyclerView rvTags, TextView tvAge, TextView tvCountry, TextView tvNoTagTips, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddFriend = btAddFriend;
    this.btReport = btReport;
    this.ivAvatar = ivAvatar;
    this.ivCallText = ivCallText;
    this.ivCallVoice = ivCallVoice;
    this.llRequestChatContainer = llRequestChatContainer;
    this.recyclerView = recyclerView;
    this.rvTags = rvTags;
    this.tvAge = tvAge;
    this.tvCountry = tvCountry;
    this.tvNoTagTips = tvNoTagTips;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static DialogProfileUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which stays null unless one was set;
    // with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProfileUserCardBinding>inflateInternal(inflater, R.layout.dialog_profile_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout parameters on the root are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProfileUserCardBinding>inflateInternal(inflater, R.layout.dialog_profile_user_card, null, false, component);
  }

  /**
   * No inflation happens here: view must already be the root of a dialog_profile_user_card layout.
   */
  public static DialogProfileUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class result is a ViewDataBinding, and the cast narrows it to this type.
    return (DialogProfileUserCardBinding)bind(component, view, R.layout.dialog_profile_user_card);
  }
}
