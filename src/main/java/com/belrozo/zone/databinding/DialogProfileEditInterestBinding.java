/*
 * Gives typed access to four views of the dialog_profile_edit_interest layout, two of them
 * InterestTagListView instances held in separate fields. Static factories inflate the layout or
 * attach to one already inflated. Every path ends in ViewDataBinding, which returns a subclass
 * that locates the views and hands them to the protected constructor, so each public final field
 * is set once and not reassigned.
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

import com.belrozo.zone.R;
import com.belrozo.zone.profile.view.InterestTagListView;

/**
 * Binding for dialog_profile_edit_interest. It holds typed references to the views with IDs.
 */
public abstract class DialogProfileEditInterestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final InterestTagListView lvMyInterests;

  @NonNull
  public final InterestTagListView lvOtherInterests;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views are received in field order (btnSave, lvMyInterests, lvOtherInterests, progressBar), and
   * _localFieldCount is passed to the base class to size its observer slots.
   */
  protected DialogProfileEditInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, InterestTagListView lvMyInterests, InterestTagListView lvOtherInterests, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.lvMyInterests = lvMyInterests;
    this.lvOtherInterests = lvOtherInterests;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogProfileEditInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileEditInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProfileEditInterestBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_interest, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileEditInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and layout parameters declared on it in XML are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileEditInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProfileEditInterestBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_interest, null, false, component);
  }

  public static DialogProfileEditInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileEditInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_profile_edit_interest layout, and the cast narrows the
    // base class result to this type.
    return (DialogProfileEditInterestBinding)bind(component, view, R.layout.dialog_profile_edit_interest);
  }
}
