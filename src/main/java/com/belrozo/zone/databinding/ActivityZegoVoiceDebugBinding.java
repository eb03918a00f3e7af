/*
 * Gives typed access to the seventeen views of the activity_zego_voice_debug layout: seven
 * buttons, four edit texts, a radio group with two radio buttons, and three plain text views. The
 * static factories come in pairs: the variant without a component looks up DataBindingUtil's
 * default component and delegates to the deprecated variant, which passes the layout id to the
 * ViewDataBinding base. The base creates the concrete binding, whose constructor assigns each
 * field once, so every field is set by the time a factory returns.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public abstract class ActivityZegoVoiceDebugBinding extends ViewDataBinding {
  /**
   * btPush and btStopPush are Buttons, whereas the fields further down begin with btn; both
   * prefixes are used as they stand.
   */
  @NonNull
  public final Button btPush;

  @NonNull
  public final Button btStopPush;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final Button btnLoginRoom;

  @NonNull
  public final Button btnLogoutRoom;

  @NonNull
  public final Button btnPull;

  @NonNull
  public final Button btnStopPull;

  @NonNull
  public final EditText etExtInfo;

  @NonNull
  public final EditText etPullStreamId;

  @NonNull
  public final EditText etPushStreamId;

  @NonNull
  public final EditText etRoomId;

  @NonNull
  public final RadioButton rbAnchor;

  @NonNull
  public final RadioButton rbMember;

  @NonNull
  public final RadioGroup rgMemberType;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * The parameters line up with the fields one to one; the concrete subclass decides which found
   * view goes into which parameter, and _localFieldCount is forwarded unchanged to the base.
   */
  protected ActivityZegoVoiceDebugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btPush, Button btStopPush, Button btUpdate, Button btnLoginRoom,
      Button btnLogoutRoom, Button btnPull, Button btnStopPull, EditText etExtInfo,
      EditText etPullStreamId, EditText etPushStreamId, EditText etRoomId, RadioButton rbAnchor,
      RadioButton rbMember, RadioGroup rgMemberType, TextView textView5, TextView textView6,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPush = btPush;
    this.btStopPush = btStopPush;
    this.btUpdate = btUpdate;
    this.btnLoginRoom = btnLoginRoom;
    this.btnLogoutRoom = btnLogoutRoom;
    this.btnPull = btnPull;
    this.btnStopPull = btnStopPull;
    this.etExtInfo = etExtInfo;
    this.etPullStreamId = etPullStreamId;
    this.etPushStreamId = etPushStreamId;
    this.etRoomId = etRoomId;
    this.rbAnchor = rbAnchor;
    this.rbMember = rbMember;
    this.rgMemberType = rgMemberType;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * When attachToRoot is true the inflated tree becomes a child of root; when false, root may
   * still be given.
   */
  @NonNull
  public static ActivityZegoVoiceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZegoVoiceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; the type argument only
    // fixes the declared return type.
    return ViewDataBinding.<ActivityZegoVoiceDebugBinding>inflateInternal(inflater, R.layout.activity_zego_voice_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZegoVoiceDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZegoVoiceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters that only a parent could
    // supply are not applied to the root.
    return ViewDataBinding.<ActivityZegoVoiceDebugBinding>inflateInternal(inflater, R.layout.activity_zego_voice_debug, null, false, component);
  }

  public static ActivityZegoVoiceDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZegoVoiceDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_zego_voice_debug tree.
    return (ActivityZegoVoiceDebugBinding)bind(component, view, R.layout.activity_zego_voice_debug);
  }
}
