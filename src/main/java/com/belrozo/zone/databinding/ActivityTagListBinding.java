/*
 * Exposes the four ID views of activity_tag_list as final fields: a toolbar, two RecyclerViews and
 * a text view. The constructor stores them once in the order they are passed. The static inflate
 * and bind overloads all reach ViewDataBinding with R.layout.activity_tag_list, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.framework.view.AppToolBar;
import com.belrozo.zone.R;

/**
 * Binding for activity_tag_list. It holds typed references to the views with IDs.
 */
public abstract class ActivityTagListBinding extends ViewDataBinding {
  @NonNull
  public final AppToolBar appToolBar;

  /**
   * One of two RecyclerView fields. chatRecyclerView and tagRecyclerView share a type, so only
   * argument position tells them apart.
   */
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  /**
   * Holds the view mapped to R.id.tvRemainNum, typed as TextView.
   */
  @NonNull
  public final TextView tvRemainNum;

  /**
   * Parameters follow alphabetical order of the ID names: appToolBar, chatRecyclerView,
   * tagRecyclerView, tvRemainNum.
   */
  protected ActivityTagListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppToolBar appToolBar, RecyclerView chatRecyclerView, RecyclerView tagRecyclerView, TextView tvRemainNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolBar = appToolBar;
    this.chatRecyclerView = chatRecyclerView;
    this.tagRecyclerView = tagRecyclerView;
    this.tvRemainNum = tvRemainNum;
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_tag_list and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTagListBinding>inflateInternal(inflater, R.layout.activity_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached.
    return ViewDataBinding.<ActivityTagListBinding>inflateInternal(inflater, R.layout.activity_tag_list, null, false, component);
  }

  public static ActivityTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout ID to this type.
    return (ActivityTagListBinding)bind(component, view, R.layout.activity_tag_list);
  }
}
