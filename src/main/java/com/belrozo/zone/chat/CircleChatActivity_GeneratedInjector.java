package com.belrozo.zone.chat;

/**
 * The component implements this to set the injected fields of CircleChatActivity.
 */
public interface CircleChatActivity_GeneratedInjector {
  void injectCircleChatActivity(CircleChatActivity circleChatActivity);
}
