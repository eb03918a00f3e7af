/*
 * Gives typed access to four views of the dialog_post_reply layout, one of them an
 * EmojiPickerView, and offers static factories that inflate the layout or bind a view tree already
 * inflated. Every factory goes through ViewDataBinding, which returns a subclass that locates the
 * views and passes them to the protected constructor. After that the public final fields stay
 * fixed for the life of the binding.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;
import com.belrozo.zone.widget.EmojiPickerView;

/**
 * Binding for dialog_post_reply. It holds typed references to the views with IDs.
 */
public abstract class DialogPostReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView iconSend;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final EmojiPickerView panelEmoji;

  /**
   * Views arrive in field order, so a subclass must pass etInput, iconSend, ivEmoji and panelEmoji
   * in that sequence.
   */
  protected DialogPostReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, ImageView iconSend, ImageView ivEmoji, EmojiPickerView panelEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.iconSend = iconSend;
    this.ivEmoji = ivEmoji;
    this.panelEmoji = panelEmoji;
  }

  @NonNull
  public static DialogPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_post_reply under root and returns the binding the base class creates
   * for its root view.
   */
  @NonNull
  @Deprecated
  public static DialogPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostReplyBinding>inflateInternal(inflater, R.layout.dialog_post_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPostReplyBinding>inflateInternal(inflater, R.layout.dialog_post_reply, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil; view must be the root of this layout.
   */
  public static DialogPostReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPostReplyBinding)bind(component, view, R.layout.dialog_post_reply);
  }
}
