/*
 * Gives typed access to the views of the item_profile_user_info layout, plus static entry points
 * that create that access or attach it to a view. The inflate overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the overloads that take one.
 * Those overloads hand the layout id to ViewDataBinding.inflateInternal, and bind does the same
 * for a view that is already inflated. The constructor only stores the nine view references passed
 * in, so ItemProfileUserInfoBindingImpl decides which found view fills each field; all of them are
 * final and fixed after construction.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;
import com.belrozo.zone.profile.view.UserInfoTagListView;

/**
 * Binding for item_profile_user_info. It holds typed references to the views with IDs.
 */
public abstract class ItemProfileUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibArrow;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * lvTags is a project view type, UserInfoTagListView, so the layout must declare that class for
   * the cast that fills this field to succeed.
   */
  @NonNull
  public final UserInfoTagListView lvTags;

  @NonNull
  public final TextView tvAgeAndSex;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPostCreate;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewShadow;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; ItemProfileUserInfoBindingImpl
   * passes 0 because the layout binds no variables.
   */
  protected ItemProfileUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibArrow, ImageView ivAvatar, UserInfoTagListView lvTags, TextView tvAgeAndSex, TextView tvLocation, TextView tvPostCreate, TextView tvUid, TextView tvUserName, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibArrow = ibArrow;
    this.ivAvatar = ivAvatar;
    this.lvTags = lvTags;
    this.tvAgeAndSex = tvAgeAndSex;
    this.tvLocation = tvLocation;
    this.tvPostCreate = tvPostCreate;
    this.tvUid = tvUid;
    this.tvUserName = tvUserName;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static ItemProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemProfileUserInfoBinding>inflateInternal(inflater, R.layout.item_profile_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree, which the caller must add to a container
    // itself.
    return ViewDataBinding.<ItemProfileUserInfoBinding>inflateInternal(inflater, R.layout.item_profile_user_info, null, false, component);
  }

  public static ItemProfileUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding.
    return (ItemProfileUserInfoBinding)bind(component, view, R.layout.item_profile_user_info);
  }
}
