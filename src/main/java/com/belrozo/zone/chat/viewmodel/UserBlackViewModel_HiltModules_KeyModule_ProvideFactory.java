/*
 * Exposes the KeyModule string for UserBlackViewModel as a Dagger Factory; create returns one
 * shared instance, built on first use through InstanceHolder.
 */
package com.belrozo.zone.chat.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserBlackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserBlackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here,
    // at injection time.
    return Preconditions.checkNotNullFromProvides(UserBlackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserBlackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserBlackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
