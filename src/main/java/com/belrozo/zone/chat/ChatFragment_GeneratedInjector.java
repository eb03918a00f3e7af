package com.belrozo.zone.chat;

/**
 * The component implements this to set the injected fields of ChatFragment.
 */
public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
