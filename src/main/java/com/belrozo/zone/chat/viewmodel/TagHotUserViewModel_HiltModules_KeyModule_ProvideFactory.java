/*
 * Serves the TagHotUserViewModel key string as a Factory; get() delegates to provide(), which
 * null-checks the KeyModule value.
 */
package com.belrozo.zone.chat.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagHotUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TagHotUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(TagHotUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one factory, created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TagHotUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagHotUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
