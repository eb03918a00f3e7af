/*
 * Supplies the String returned by FeedViewModel_HiltModules.KeyModule.provide() as a Dagger
 * factory. Every caller shares one stateless instance.
 */
package com.belrozo.zone.feed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class sets INSTANCE on first use, and the JVM's class initialization keeps this
    // free of explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails when the module method returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(FeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
