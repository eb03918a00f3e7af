/*
 * Exposes the eighteen views of the chat_input_panel layout as typed final fields: one plain View,
 * nine ImageViews, a FixedEditText, an EmoticonPickerView, FrameLayout, LinearLayout and two
 * ConstraintLayout containers, a RhythmView2, and a TextView. Containers are exposed alongside the
 * views inside them, so code can act on a whole group or on single members. Each factory without a
 * component looks up DataBindingUtil's default component and forwards to its deprecated twin,
 * which passes the chat_input_panel id to the ViewDataBinding base. The concrete binding built
 * there fills every field once in its constructor.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.view.FixedEditText;
import com.belrozo.zone.R;
import com.belrozo.zone.chat.widget.RhythmView2;
import com.belrozo.zone.chat.widget.emoji.EmoticonPickerView;

public abstract class ChatInputPanelBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View bgVoiceRecord;

  @NonNull
  public final ImageView btnDare;

  @NonNull
  public final ImageView btnGif;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final ImageView btnTrue;

  @NonNull
  public final ImageView btnVoiceCancel;

  @NonNull
  public final ImageView btnVoiceSend;

  @NonNull
  public final ImageView btnVoiceSwitch;

  /**
   * FixedEditText and EmoticonPickerView come from the framework and chat packages; the field only
   * holds the found instance.
   */
  @NonNull
  public final FixedEditText editInput;

  @NonNull
  public final EmoticonPickerView emojiPanel;

  @NonNull
  public final FrameLayout functionPanel;

  @NonNull
  public final ImageView iconEmoji;

  @NonNull
  public final ImageView iconSend;

  @NonNull
  public final LinearLayout layoutInputPanel;

  @NonNull
  public final ConstraintLayout layoutTextSend;

  @NonNull
  public final ConstraintLayout layoutVoiceRecord;

  @NonNull
  public final RhythmView2 rhythmView;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Parameters match the fields in alphabetical order; the subclass chooses which found view fills
   * each one, and _localFieldCount is handed to the base unchanged.
   */
  protected ChatInputPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgVoiceRecord, ImageView btnDare, ImageView btnGif, ImageView btnImage,
      ImageView btnTrue, ImageView btnVoiceCancel, ImageView btnVoiceSend, ImageView btnVoiceSwitch,
      FixedEditText editInput, EmoticonPickerView emojiPanel, FrameLayout functionPanel,
      ImageView iconEmoji, ImageView iconSend, LinearLayout layoutInputPanel,
      ConstraintLayout layoutTextSend, ConstraintLayout layoutVoiceRecord, RhythmView2 rhythmView,
      TextView tvVoiceDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgVoiceRecord = bgVoiceRecord;
    this.btnDare = btnDare;
    this.btnGif = btnGif;
    this.btnImage = btnImage;
    this.btnTrue = btnTrue;
    this.btnVoiceCancel = btnVoiceCancel;
    this.btnVoiceSend = btnVoiceSend;
    this.btnVoiceSwitch = btnVoiceSwitch;
    this.editInput = editInput;
    this.emojiPanel = emojiPanel;
    this.functionPanel = functionPanel;
    this.iconEmoji = iconEmoji;
    this.iconSend = iconSend;
    this.layoutInputPanel = layoutInputPanel;
    this.layoutTextSend = layoutTextSend;
    this.layoutVoiceRecord = layoutVoiceRecord;
    this.rhythmView = rhythmView;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: true adds the inflated tree to root.
   */
  @NonNull
  public static ChatInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_input_panel and returns its binding, typed by the argument.
    return ViewDataBinding.<ChatInputPanelBinding>inflateInternal(inflater, R.layout.chat_input_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ChatInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so parent layout parameters are not applied to the
    // root.
    return ViewDataBinding.<ChatInputPanelBinding>inflateInternal(inflater, R.layout.chat_input_panel, null, false, component);
  }

  public static ChatInputPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a chat_input_panel tree.
    return (ChatInputPanelBinding)bind(component, view, R.layout.chat_input_panel);
  }
}
