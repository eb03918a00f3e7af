/*
 * Hands Dagger the CallRequestViewModel key string through one shared factory that delegates to
 * KeyModule.provide().
 */
package com.belrozo.zone.gamekedou.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so no null ever enters the key set.
    return Preconditions.checkNotNullFromProvides(CallRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create() first runs, and JVM class initialization
   * yields exactly one.
   */
  private static final class InstanceHolder {
    private static final CallRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
