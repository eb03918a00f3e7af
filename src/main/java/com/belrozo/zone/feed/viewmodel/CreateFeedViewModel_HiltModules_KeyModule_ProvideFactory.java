/*
 * Wraps CreateFeedViewModel_HiltModules.KeyModule.provide as a stateless Dagger Factory; create
 * hands out one shared instance from InstanceHolder, which the JVM builds on first access.
 */
package com.belrozo.zone.feed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so null never reaches
    // the string set.
    return Preconditions.checkNotNullFromProvides(CreateFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
