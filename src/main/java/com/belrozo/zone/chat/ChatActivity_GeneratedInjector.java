package com.belrozo.zone.chat;

/**
 * The component implements this to set the injected fields of ChatActivity.
 */
public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
