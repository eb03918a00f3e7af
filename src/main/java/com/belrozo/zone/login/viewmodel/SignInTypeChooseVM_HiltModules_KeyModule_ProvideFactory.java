/*
 * Singleton Dagger factory for SignInTypeChooseVM's key string. create returns one instance,
 * initialised lazily in a nested holder class. Both get and provide return KeyModule.provide()
 * after a non-null check that throws if the value is null.
 */
package com.belrozo.zone.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInTypeChooseVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInTypeChooseVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignInTypeChooseVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignInTypeChooseVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInTypeChooseVM_HiltModules_KeyModule_ProvideFactory();
  }
}
