/*
 * Exposes the six views of the activity_zone_login_layout layout as typed final fields, among them
 * a LoginRecycleView and a TitleView from the app's own packages. Factories without a component
 * fetch DataBindingUtil's default component and forward to their deprecated twins, which give the
 * layout id to the ViewDataBinding base. The base builds the concrete binding, whose constructor
 * stores each view once.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.view.TitleView;
import com.belrozo.zone.R;
import com.belrozo.zone.login.view.LoginRecycleView;

public abstract class ActivityZoneLoginLayoutBinding extends ViewDataBinding {
  /**
   * btnGo is typed TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final EditText edEditText;

  @NonNull
  public final ImageView ivImageIcon;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final LoginRecycleView viewRecycleView;

  @NonNull
  public final TitleView viewTitleView;

  /**
   * Each view is assigned once to its field; _localFieldCount passes straight to the base.
   */
  protected ActivityZoneLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGo, EditText edEditText, ImageView ivImageIcon,
      RelativeLayout rlBottomLayout, LoginRecycleView viewRecycleView, TitleView viewTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.edEditText = edEditText;
    this.ivImageIcon = ivImageIcon;
    this.rlBottomLayout = rlBottomLayout;
    this.viewRecycleView = viewRecycleView;
    this.viewTitleView = viewTitleView;
  }

  @NonNull
  public static ActivityZoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides, as in LayoutInflater, whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding typed by the argument.
    return ViewDataBinding.<ActivityZoneLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_zone_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, any layout parameters a parent would supply are left
    // unapplied.
    return ViewDataBinding.<ActivityZoneLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_zone_login_layout, null, false, component);
  }

  public static ActivityZoneLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoneLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout's tree.
    return (ActivityZoneLoginLayoutBinding)bind(component, view, R.layout.activity_zone_login_layout);
  }
}
