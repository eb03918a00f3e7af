/*
 * Gives typed references to the six ID-bearing views of fragment_kedou: a BridgeWebView, a refresh
 * image, a frame for sending messages, and a ConstraintLayout holding two CheckBoxes. The abstract
 * class only stores these views; the concrete subclass resolves them from the inflated tree and
 * passes them through the protected constructor once. Callers reach an instance by inflating
 * R.layout.fragment_kedou, with or without a parent, or by binding an existing root view. The
 * default-component overloads forward to the deprecated ones, which call ViewDataBinding.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Binding for fragment_kedou.
 */
public abstract class FragmentKedouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btRefreshWebView;

  @NonNull
  public final CheckBox btnBuzzer;

  @NonNull
  public final CheckBox btnMic;

  @NonNull
  public final ConstraintLayout clCallControl;

  @NonNull
  public final FrameLayout flSendMessage;

  /**
   * A BridgeWebView from the jsbridge library; this binding only holds the reference and
   * configures nothing on it.
   */
  @NonNull
  public final BridgeWebView jsWebView;

  /**
   * Each view is passed separately in this order and assigned to its final field.
   */
  protected FragmentKedouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btRefreshWebView,
      CheckBox btnBuzzer,
      CheckBox btnMic,
      ConstraintLayout clCallControl,
      FrameLayout flSendMessage,
      BridgeWebView jsWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRefreshWebView = btRefreshWebView;
    this.btnBuzzer = btnBuzzer;
    this.btnMic = btnMic;
    this.clCallControl = clCallControl;
    this.flSendMessage = flSendMessage;
    this.jsWebView = jsWebView;
  }

  @NonNull
  public static FragmentKedouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKedouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKedouBinding>inflateInternal(inflater, R.layout.fragment_kedou, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKedouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKedouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root and no container shapes its
    // layout parameters.
    return ViewDataBinding.<FragmentKedouBinding>inflateInternal(inflater, R.layout.fragment_kedou, null, false, component);
  }

  public static FragmentKedouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKedouBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_kedou; the base result is cast to this type.
    return (FragmentKedouBinding)bind(component, view, R.layout.fragment_kedou);
  }
}
