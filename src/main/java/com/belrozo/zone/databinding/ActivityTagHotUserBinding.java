/*
 * Holds the seven ID views of activity_tag_hot_user as final fields: a toolbar, an image, three
 * text views, a refresh layout and the list inside it. The implementation casts them from mapped
 * slots and passes them in alphabetical order of their ID names. The static overloads reach
 * ViewDataBinding with R.layout.activity_tag_hot_user, and those without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.framework.view.AppToolBar;
import com.belrozo.zone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_tag_hot_user. It holds typed references to the views with IDs.
 */
public abstract class ActivityTagHotUserBinding extends ViewDataBinding {
  @NonNull
  public final AppToolBar appToolBar;

  /**
   * Holds the view mapped to R.id.ivAddState, typed as a plain ImageView.
   */
  @NonNull
  public final ImageView ivAddState;

  @NonNull
  public final RecyclerView tagUserRecycler;

  /**
   * The refresh layout wrapping the list. The binding only stores it, and pull and load listeners
   * are left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout tagUserRefresh;

  /**
   * One of three TextView fields; tvRemainNum, tvTagIcon and tvTagName share a type, so the
   * constructor's argument order is what keeps them apart.
   */
  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvTagIcon;

  @NonNull
  public final TextView tvTagName;

  /**
   * Arguments come in alphabetical order of the ID names: appToolBar, ivAddState, tagUserRecycler,
   * tagUserRefresh, tvRemainNum, tvTagIcon, tvTagName.
   */
  protected ActivityTagHotUserBinding(Object _bindingComponent, View _root, int _localFieldCount, AppToolBar appToolBar, ImageView ivAddState, RecyclerView tagUserRecycler, SmartRefreshLayout tagUserRefresh, TextView tvRemainNum, TextView tvTagIcon, TextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolBar = appToolBar;
    this.ivAddState = ivAddState;
    this.tagUserRecycler = tagUserRecycler;
    this.tagUserRefresh = tagUserRefresh;
    this.tvRemainNum = tvRemainNum;
    this.tvTagIcon = tvTagIcon;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static ActivityTagHotUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagHotUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent to attach to; it may be null only when attachToRoot is false.
    return ViewDataBinding.<ActivityTagHotUserBinding>inflateInternal(inflater, R.layout.activity_tag_hot_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagHotUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagHotUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityTagHotUserBinding>inflateInternal(inflater, R.layout.activity_tag_hot_user, null, false, component);
  }

  public static ActivityTagHotUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagHotUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding for this layout ID to this type.
    return (ActivityTagHotUserBinding)bind(component, view, R.layout.activity_tag_hot_user);
  }
}
