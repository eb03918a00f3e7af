package com.belrozo.zone.chat;

/**
 * The component implements this to set the injected fields of ChatFriendListFragment.
 */
public interface ChatFriendListFragment_GeneratedInjector {
  void injectChatFriendListFragment(ChatFriendListFragment chatFriendListFragment);
}
