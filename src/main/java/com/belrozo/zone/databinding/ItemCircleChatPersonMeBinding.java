/*
 * Typed access to seven child views of item_circle_chat_person_me: three ImageViews, three
 * TextViews and one EditText. All are final fields assigned once in the constructor. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout's resource id. The bind
 * overloads cast the binding for an existing view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

/**
 * Binding for item_circle_chat_person_me. It holds typed references to the views with IDs.
 */
public abstract class ItemCircleChatPersonMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMicState;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCountry;

  /**
   * Despite its tv prefix this field is an EditText, so it accepts user input and its content can
   * differ from whatever a caller last set.
   */
  @NonNull
  public final EditText tvMsgContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views arrive in alphabetical order of their names (ivMicState to tvUserName), so the
   * subclass has to pick its slots out of sequence to match.
   */
  protected ItemCircleChatPersonMeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMicState, ImageView ivSex, ImageView ivUserAvatar, TextView tvAge, TextView tvCountry, EditText tvMsgContent, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMicState = ivMicState;
    this.ivSex = ivSex;
    this.ivUserAvatar = ivUserAvatar;
    this.tvAge = tvAge;
    this.tvCountry = tvCountry;
    this.tvMsgContent = tvMsgContent;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemCircleChatPersonMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleChatPersonMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form that all parent-aware inflation ends in; component is typed as Object.
    return ViewDataBinding.<ItemCircleChatPersonMeBinding>inflateInternal(inflater, R.layout.item_circle_chat_person_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleChatPersonMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleChatPersonMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller attaches the root.
    return ViewDataBinding.<ItemCircleChatPersonMeBinding>inflateInternal(inflater, R.layout.item_circle_chat_person_me, null, false, component);
  }

  public static ItemCircleChatPersonMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleChatPersonMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_circle_chat_person_me.
    return (ItemCircleChatPersonMeBinding)bind(component, view, R.layout.item_circle_chat_person_me);
  }
}
