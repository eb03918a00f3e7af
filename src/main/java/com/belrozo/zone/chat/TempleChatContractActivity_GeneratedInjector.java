package com.belrozo.zone.chat;

/**
 * The component implements this to set the injected fields of TempleChatContractActivity.
 */
public interface TempleChatContractActivity_GeneratedInjector {
  void injectTempleChatContractActivity(TempleChatContractActivity templeChatContractActivity);
}
