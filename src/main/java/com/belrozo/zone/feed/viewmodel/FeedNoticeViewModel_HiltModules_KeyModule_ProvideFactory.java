/*
 * Provides the FeedNoticeViewModel key string through a Dagger Factory with no state; create
 * returns the one instance held by InstanceHolder.
 */
package com.belrozo.zone.feed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(FeedNoticeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
