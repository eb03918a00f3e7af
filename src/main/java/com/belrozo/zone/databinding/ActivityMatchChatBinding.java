/*
 * Exposes the fourteen id views of activity_match_chat as final public fields. These are btnLeave,
 * editMyChat, both avatar images, the action-bar, truth, dare and gif layouts, progressView,
 * rvMessage, spaceTop, tvTime, tvUserChat and viewSuggestions. Static factories either inflate the
 * layout or wrap a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind keyed by R.layout.activity_match_chat, so the library
 * can build the concrete subclass. Overloads without a component supply DataBindingUtil's default.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;
import com.belrozo.zone.match.view.MatchChatSuggestionsView;
import com.belrozo.zone.match.view.MatchChatTextView;
import com.belrozo.zone.match.view.MatchProgressView;

/**
 * Binding for activity_match_chat. It holds typed references to the views with IDs.
 */
public abstract class ActivityMatchChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeave;

  @NonNull
  public final EditText editMyChat;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivOtherAvatar;

  @NonNull
  public final LinearLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutDare;

  @NonNull
  public final LinearLayout layoutGif;

  @NonNull
  public final LinearLayout layoutTruth;

  @NonNull
  public final MatchProgressView progressView;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MatchChatTextView tvUserChat;

  @NonNull
  public final MatchChatSuggestionsView viewSuggestions;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must pass each view in its
   * matching position. Because four LinearLayouts and two ImageViews share types, swapping two of
   * them still compiles but wires the wrong view to the field.
   */
  protected ActivityMatchChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnLeave, EditText editMyChat, ImageView ivMyAvatar, ImageView ivOtherAvatar, LinearLayout layoutActionBar, LinearLayout layoutDare, LinearLayout layoutGif, LinearLayout layoutTruth, MatchProgressView progressView, RecyclerView rvMessage, Space spaceTop, TextView tvTime, MatchChatTextView tvUserChat, MatchChatSuggestionsView viewSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeave = btnLeave;
    this.editMyChat = editMyChat;
    this.ivMyAvatar = ivMyAvatar;
    this.ivOtherAvatar = ivOtherAvatar;
    this.layoutActionBar = layoutActionBar;
    this.layoutDare = layoutDare;
    this.layoutGif = layoutGif;
    this.layoutTruth = layoutTruth;
    this.progressView = progressView;
    this.rvMessage = rvMessage;
    this.spaceTop = spaceTop;
    this.tvTime = tvTime;
    this.tvUserChat = tvUserChat;
    this.viewSuggestions = viewSuggestions;
  }

  @NonNull
  public static ActivityMatchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the new view outside root, which only supplies layout parameters;
    // true adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchChatBinding>inflateInternal(inflater, R.layout.activity_match_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root has no parent and no layout parameters from one.
    return ViewDataBinding.<ActivityMatchChatBinding>inflateInternal(inflater, R.layout.activity_match_chat, null, false, component);
  }

  public static ActivityMatchChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create around view, and the
    // two-argument form can take a custom component.
    return (ActivityMatchChatBinding)bind(component, view, R.layout.activity_match_chat);
  }
}
