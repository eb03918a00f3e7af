/*
 * Declares a single method that takes an EnterChatController, the hook through which an
 * implementing component hands that controller its dependencies.
 */
package com.belrozo.zone.chat.enter;

public interface EnterChatController_GeneratedInjector {
  void injectEnterChatController(EnterChatController enterChatController);
}
