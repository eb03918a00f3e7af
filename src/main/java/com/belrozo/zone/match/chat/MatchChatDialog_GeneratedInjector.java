/*
 * Declares the method that injects dependencies into a MatchChatDialog instance.
 */
package com.belrozo.zone.match.chat;

public interface MatchChatDialog_GeneratedInjector {
  void injectMatchChatDialog(MatchChatDialog MatchChatDialog);
}
