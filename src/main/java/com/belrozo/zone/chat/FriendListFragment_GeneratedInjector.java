package com.belrozo.zone.chat;

/**
 * The component implements this to set the injected fields of FriendListFragment.
 */
public interface FriendListFragment_GeneratedInjector {
  void injectFriendListFragment(FriendListFragment friendListFragment);
}
