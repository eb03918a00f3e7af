/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. The factory holds no state, so
 * create() hands out one shared instance. Each get() delegates to the static provide(), which
 * rejects a null result from the module method.
 */
package com.belrozo.zone.chat.enter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create() call, which gives lazy singleton setup
   * under the JVM's class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final EnterChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
