/*
 * Exposes CircleChatViewModel's key string as an injectable Factory: get() and provide() both
 * return KeyModule.provide() after a null check.
 */
package com.belrozo.zone.chat.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CircleChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CircleChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory, created lazily.
   */
  private static final class InstanceHolder {
    private static final CircleChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CircleChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
