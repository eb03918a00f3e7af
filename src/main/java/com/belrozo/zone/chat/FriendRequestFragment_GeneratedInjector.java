package com.belrozo.zone.chat;

/**
 * The component implements this to set the injected fields of FriendRequestFragment.
 */
public interface FriendRequestFragment_GeneratedInjector {
  void injectFriendRequestFragment(FriendRequestFragment friendRequestFragment);
}
