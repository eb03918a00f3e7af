/*
 * Holds typed references to six views of fragment_set_name, including the root ConstraintLayout as
 * rootView, all set once by the protected constructor. The inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() where it is omitted and end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_set_name. bind casts the result of
 * ViewDataBinding.bind for a view already inflated from that layout.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public abstract class FragmentSetNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBackStep;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Unlike the other fields this is the layout's root, which the subclass takes from slot 0, the
   * same view it passes as _root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSetTitle;

  /**
   * Stored by position. tvDes and tvSetTitle are both TextView, so passing them swapped would
   * compile but bind each field to the other view.
   */
  protected FragmentSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBackStep, EditText editName, LinearLayout layoutTitle, ConstraintLayout rootView,
      TextView tvDes, TextView tvSetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBackStep = btBackStep;
    this.editName = editName;
    this.layoutTitle = layoutTitle;
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvSetTitle = tvSetTitle;
  }

  /**
   * When root is given it supplies layout parameters, and attachToRoot true also adds the inflated
   * tree to it.
   */
  @NonNull
  public static FragmentSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetNameBinding>inflateInternal(inflater, R.layout.fragment_set_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree is returned detached.
   */
  @NonNull
  @Deprecated
  public static FragmentSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetNameBinding>inflateInternal(inflater, R.layout.fragment_set_name, null, false, component);
  }

  public static FragmentSetNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetNameBinding)bind(component, view, R.layout.fragment_set_name);
  }
}
