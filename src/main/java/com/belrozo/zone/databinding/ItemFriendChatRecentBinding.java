/*
 * Exposes the seven views of the item_friend_chat_recent layout and holds the FriendBean shown in
 * a recent-chat row. Callers get an instance through inflate or bind and then call setFriendChat.
 * The concrete subclass stores the bean in mFriendChat, marks it dirty and schedules a rebind that
 * writes the name, the message time and several visibility states into these views. getFriendChat
 * returns the last bean set, or null before any set.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.belrozo.data.model.chat.FriendBean;
import com.belrozo.zone.R;

public abstract class ItemFriendChatRecentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOptAvatar;

  @NonNull
  public final View onlineView;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final EmojiTextView tvRecentMsg;

  @NonNull
  public final TextView tvUnreadNum;

  @Bindable
  protected FriendBean mFriendChat;

  /**
   * The parameter order must match the subclass's super call, which takes each view from a fixed
   * slot of its mapped array. Swapping two TextView arguments would still compile but would wire
   * the wrong view.
   */
  protected ItemFriendChatRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOptAvatar, View onlineView, TextView tvChatName, TextView tvMsgDate,
      TextView tvOnlineState, EmojiTextView tvRecentMsg, TextView tvUnreadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptAvatar = imgOptAvatar;
    this.onlineView = onlineView;
    this.tvChatName = tvChatName;
    this.tvMsgDate = tvMsgDate;
    this.tvOnlineState = tvOnlineState;
    this.tvRecentMsg = tvRecentMsg;
    this.tvUnreadNum = tvUnreadNum;
  }

  /**
   * Abstract so that the subclass can store the value and also raise its dirty bit and request a
   * rebind in one call.
   */
  public abstract void setFriendChat(@Nullable FriendBean FriendChat);

  @Nullable
  public FriendBean getFriendChat() {
    return mFriendChat;
  }

  @NonNull
  public static ItemFriendChatRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendChatRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves to the item_friend_chat_recent layout, so the returned object is the subclass that
    // knows how to bind a FriendBean.
    return ViewDataBinding.<ItemFriendChatRecentBinding>inflateInternal(inflater, R.layout.item_friend_chat_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendChatRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendChatRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFriendChatRecentBinding>inflateInternal(inflater, R.layout.item_friend_chat_recent, null, false, component);
  }

  public static ItemFriendChatRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendChatRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_friend_chat_recent, because the cast depends on the
    // lookup by that layout id.
    return (ItemFriendChatRecentBinding)bind(component, view, R.layout.item_friend_chat_recent);
  }
}
