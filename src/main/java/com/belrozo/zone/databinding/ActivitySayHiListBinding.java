/*
 * Exposes the two ID views of activity_say_hi_list, a toolbar and a list, as final fields. The
 * constructor sets them once from views the implementation casts out of mapped slots. The static
 * inflate and bind overloads all reach ViewDataBinding with this layout's resource ID, and those
 * without a component supply the default one.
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

/**
 * Binding for activity_say_hi_list. It holds typed references to the views with IDs.
 */
public abstract class ActivitySayHiListBinding extends ViewDataBinding {
  /**
   * Holds the view mapped to R.id.appToolBar. The NonNull promise holds only while the layout
   * keeps that ID.
   */
  @NonNull
  public final AppToolBar appToolBar;

  /**
   * Holds the view mapped to R.id.rvSayHiList. Adapter and layout manager are left for the caller
   * to set.
   */
  @NonNull
  public final RecyclerView rvSayHiList;

  /**
   * Parameters come toolbar first, list second, in alphabetical order of the ID names, which is
   * the order the implementation passes them.
   */
  protected ActivitySayHiListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppToolBar appToolBar, RecyclerView rvSayHiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolBar = appToolBar;
    this.rvSayHiList = rvSayHiList;
  }

  @NonNull
  public static ActivitySayHiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySayHiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the views from R.layout.activity_say_hi_list and returns the binding
    // created for it.
    return ViewDataBinding.<ActivitySayHiListBinding>inflateInternal(inflater, R.layout.activity_say_hi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySayHiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySayHiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must attach.
    return ViewDataBinding.<ActivitySayHiListBinding>inflateInternal(inflater, R.layout.activity_say_hi_list, null, false, component);
  }

  public static ActivitySayHiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySayHiListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast narrows the result to this type.
    return (ActivitySayHiListBinding)bind(component, view, R.layout.activity_say_hi_list);
  }
}
