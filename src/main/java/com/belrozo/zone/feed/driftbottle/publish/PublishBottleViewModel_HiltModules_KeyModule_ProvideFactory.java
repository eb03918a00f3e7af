/*
 * Supplies KeyModule's class-name key to Dagger from a stateless factory. Both get and the static
 * provide delegate to KeyModule.provide.
 */
package com.belrozo.zone.feed.driftbottle.publish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishBottleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublishBottleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance lazily, on first use, through class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(PublishBottleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PublishBottleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublishBottleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
