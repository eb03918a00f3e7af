/*
 * Holds typed references to the toolbar and two recycler views, recyclerTopType and
 * recyclerSecondType, of the activity_choose_feed_type layout. The inflate and bind overloads
 * without a component supply DataBindingUtil.getDefaultComponent() to their counterparts, which
 * inflate or bind this layout through ViewDataBinding. A subclass passes the found views through
 * the protected constructor.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.framework.view.AppToolBar;
import com.belrozo.zone.R;

public abstract class ActivityChooseFeedTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppToolBar appToolBar;

  @NonNull
  public final RecyclerView recyclerSecondType;

  @NonNull
  public final RecyclerView recyclerTopType;

  /**
   * recyclerSecondType precedes recyclerTopType here, opposite to their slot numbers in the
   * subclass; both have the same type, so a swap would still compile.
   */
  protected ActivityChooseFeedTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolBar appToolBar, RecyclerView recyclerSecondType, RecyclerView recyclerTopType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolBar = appToolBar;
    this.recyclerSecondType = recyclerSecondType;
    this.recyclerTopType = recyclerTopType;
  }

  @NonNull
  public static ActivityChooseFeedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFeedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ActivityChooseFeedTypeBinding>inflateInternal(inflater, R.layout.activity_choose_feed_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseFeedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFeedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityChooseFeedTypeBinding>inflateInternal(inflater, R.layout.activity_choose_feed_type, null, false, component);
  }

  public static ActivityChooseFeedTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseFeedTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from activity_choose_feed_type, which the cast assumes.
    return (ActivityChooseFeedTypeBinding)bind(component, view, R.layout.activity_choose_feed_type);
  }
}
