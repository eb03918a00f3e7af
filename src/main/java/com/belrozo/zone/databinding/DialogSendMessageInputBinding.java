/*
 * Exposes the send button and text input of dialog_send_message_input as final fields, so callers
 * read the typed text and attach listeners without a lookup. Instances are built only through the
 * static inflate and bind factories. These resolve DataBindingUtil's default component when none
 * is given and let ViewDataBinding produce the concrete subclass that fills the fields.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for dialog_send_message_input.
 */
public abstract class DialogSendMessageInputBinding extends ViewDataBinding {
  /**
   * Typed as TextView: the view at R.id.btSend must be a TextView or the subclass's cast fails
   * while binding.
   */
  @NonNull
  public final TextView btSend;

  @NonNull
  public final EditText etInput;

  /**
   * The subclass passes the views in parameter order, button before input, which is the reverse of
   * their mapped indices.
   */
  protected DialogSendMessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSend,
      EditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.etInput = etInput;
  }

  @NonNull
  public static DialogSendMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendMessageInputBinding>inflateInternal(inflater, R.layout.dialog_send_message_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<DialogSendMessageInputBinding>inflateInternal(inflater, R.layout.dialog_send_message_input, null, false, component);
  }

  public static DialogSendMessageInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendMessageInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendMessageInputBinding)bind(component, view, R.layout.dialog_send_message_input);
  }
}
