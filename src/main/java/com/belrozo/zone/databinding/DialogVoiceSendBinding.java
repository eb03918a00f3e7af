/*
 * Exposes the id-bearing views of dialog_voice_send, four TextView fields and a RhythmView2, as
 * final typed fields. Callers obtain an instance only from the static inflate and bind factories.
 * Those without a component argument fetch DataBindingUtil's default and forward to the deprecated
 * overloads. These hand the layout id to ViewDataBinding, so the library creates the concrete
 * subclass that supplies the views.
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
import com.belrozo.zone.chat.widget.RhythmView2;

/**
 * Binding for dialog_voice_send. It holds typed references to the views with IDs.
 */
public abstract class DialogVoiceSendBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSent;

  /**
   * The declared type must match the view class in the layout at R.id.rhythmView; a different
   * class makes the subclass's cast throw during construction.
   */
  @NonNull
  public final RhythmView2 rhythmView;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Parameters follow alphabetical field order rather than mapped-slot order. The subclass must
   * pass views in this exact sequence because each is assigned by position.
   */
  protected DialogVoiceSendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSent, RhythmView2 rhythmView, TextView tvCompleted, TextView tvVoiceDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSent = btnSent;
    this.rhythmView = rhythmView;
    this.tvCompleted = tvCompleted;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @NonNull
  public static DialogVoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceSendBinding>inflateInternal(inflater, R.layout.dialog_voice_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceSendBinding>inflateInternal(inflater, R.layout.dialog_voice_send, null, false, component);
  }

  public static DialogVoiceSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceSendBinding)bind(component, view, R.layout.dialog_voice_send);
  }
}
