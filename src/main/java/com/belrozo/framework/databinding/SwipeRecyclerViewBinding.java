/*
 * Abstract binding for swipe_recycler_view. It holds the list view and its SmartRefreshLayout
 * wrapper, plus a viewModel slot of type BaseListViewModel. The static factories pass this layout
 * id to ViewDataBinding and return a concrete subclass. That subclass fills the two view fields
 * through the constructor and implements setViewModel. Reads go through getViewModel, which
 * returns whatever the subclass last stored in mViewModel.
 */
package com.belrozo.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.framework.R;
import com.belrozo.framework.fragment.list.BaseListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for swipe_recycler_view. It holds the list and its refresh layout, and the viewModel
 * variable whose state drives the refresh layout.
 */
public abstract class SwipeRecyclerViewBinding extends ViewDataBinding {
  /**
   * The list view, set once in the constructor.
   */
  @NonNull
  public final RecyclerView commRecyclerView;

  /**
   * The refresh layout from the SmartRefreshLayout library, set once in the constructor.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * Leaves mViewModel unset, so getViewModel returns null until setViewModel is called.
   */
  protected SwipeRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commRecyclerView, SmartRefreshLayout layoutRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commRecyclerView = commRecyclerView;
    this.layoutRefresh = layoutRefresh;
  }

  /**
   * Null is allowed, so a subclass has to handle clearing the view model.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  /**
   * Returns the stored field directly and does no lookup.
   */
  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static SwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwipeRecyclerViewBinding>inflateInternal(inflater, R.layout.swipe_recycler_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is returned detached.
   */
  @NonNull
  public static SwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwipeRecyclerViewBinding>inflateInternal(inflater, R.layout.swipe_recycler_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from swipe_recycler_view; the view model still has to be set
   * afterwards.
   */
  public static SwipeRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwipeRecyclerViewBinding)bind(component, view, R.layout.swipe_recycler_view);
  }
}
