/*
 * Holds the one TextView of the item_feedback_label layout and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each inflate overload without
 * a component argument passes DataBindingUtil's default component to the overload that takes one.
 * That overload hands R.layout.item_feedback_label to ViewDataBinding.inflateInternal, and bind
 * does the same through ViewDataBinding.bind. Because every path ends at the same layout id, all
 * the factories yield the same concrete binding type.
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

import com.belrozo.zone.R;

public abstract class ItemFeedbackLabelBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so a binding instance keeps pointing at the same label
   * view for its whole life.
   */
  @NonNull
  public final TextView tvLabel;

  protected ItemFeedbackLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemFeedbackLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot reach inflateInternal unchanged; only the component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackLabelBinding>inflateInternal(inflater, R.layout.item_feedback_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<ItemFeedbackLabelBinding>inflateInternal(inflater, R.layout.item_feedback_label, null, false, component);
  }

  public static ItemFeedbackLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_feedback_label, because the binding
    // is looked up by that layout id.
    return (ItemFeedbackLabelBinding)bind(component, view, R.layout.item_feedback_label);
  }
}
