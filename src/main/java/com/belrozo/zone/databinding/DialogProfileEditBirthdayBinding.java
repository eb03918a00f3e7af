/*
 * Gives typed access to four views of the dialog_profile_edit_birthday layout: a DataPickerView,
 * two TextViews and a ProgressBar. Static factories either inflate that layout or bind one already
 * inflated. Each factory resolves through ViewDataBinding, which returns a subclass that finds the
 * views and passes them to the protected constructor, after which the public final fields are
 * never reassigned.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.view.DataPickerView;
import com.belrozo.zone.R;

/**
 * Binding for dialog_profile_edit_birthday. It holds typed references to the views with IDs.
 */
public abstract class DialogProfileEditBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final DataPickerView ageChooseWheel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAge;

  /**
   * After _localFieldCount, which the base class uses to size its observer slots, the views come
   * in field order: ageChooseWheel, btnSave, progressBar, tvAge.
   */
  protected DialogProfileEditBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, DataPickerView ageChooseWheel, TextView btnSave, ProgressBar progressBar, TextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageChooseWheel = ageChooseWheel;
    this.btnSave = btnSave;
    this.progressBar = progressBar;
    this.tvAge = tvAge;
  }

  @NonNull
  public static DialogProfileEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProfileEditBirthdayBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileEditBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters declared on the root are not
    // applied against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProfileEditBirthdayBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_birthday, null, false, component);
  }

  public static DialogProfileEditBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileEditBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a ViewDataBinding, and the cast narrows it to this type; view must be
    // the layout's root.
    return (DialogProfileEditBirthdayBinding)bind(component, view, R.layout.dialog_profile_edit_birthday);
  }
}
