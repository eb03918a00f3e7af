/*
 * Holds typed references to two ImageViews and a CustomEditText of one include layout, assigned
 * once by the protected constructor of a concrete subclass. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout resource, and the bind overloads wrap a view
 * tree inflated elsewhere. The forms without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.view.CustomEditText;
import com.belrozo.zone.R;

/**
 * Binding for include_reply_input_bar. It holds typed references to the views with IDs.
 */
public abstract class IncludeReplyInputBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final ImageView iconSend;

  @NonNull
  public final CustomEditText txtMessage;

  /**
   * The order is btnFace, iconSend, txtMessage, and a subclass must pass its views in this order.
   */
  protected IncludeReplyInputBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnFace, ImageView iconSend, CustomEditText txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFace = btnFace;
    this.iconSend = iconSend;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static IncludeReplyInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReplyInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeReplyInputBarBinding>inflateInternal(inflater, R.layout.include_reply_input_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeReplyInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReplyInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<IncludeReplyInputBarBinding>inflateInternal(inflater, R.layout.include_reply_input_bar, null, false, component);
  }

  public static IncludeReplyInputBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeReplyInputBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result, which is chosen by layout resource, to this type.
    return (IncludeReplyInputBarBinding)bind(component, view, R.layout.include_reply_input_bar);
  }
}
