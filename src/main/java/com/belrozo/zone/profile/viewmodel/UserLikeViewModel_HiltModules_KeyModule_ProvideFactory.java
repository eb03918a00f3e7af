/*
 * Supplies the KeyModule string as a Dagger Factory: provide delegates to KeyModule.provide and
 * throws if that returns null. create hands out one shared factory, held in a nested class so it
 * is built only on first use.
 */
package com.belrozo.zone.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLikeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserLikeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserLikeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserLikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserLikeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
