/*
 * Wraps KeyModule.provide as a Dagger Factory<String>. Both get and the static provide return the
 * key string after checkNotNullFromProvides, so a null from the module fails at once. create hands
 * out one shared instance.
 */
package com.belrozo.zone.profile.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create first reads it, because the JVM initializes a
   * class once, on first use.
   */
  private static final class InstanceHolder {
    private static final EditLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
