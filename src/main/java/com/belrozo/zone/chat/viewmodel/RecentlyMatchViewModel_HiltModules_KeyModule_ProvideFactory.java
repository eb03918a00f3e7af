/*
 * Provides the RecentlyMatchViewModel key string through a Factory: get() calls provide(), which
 * returns KeyModule.provide() after checking that it is non-null.
 */
package com.belrozo.zone.chat.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentlyMatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentlyMatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RecentlyMatchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Shared factory, built lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RecentlyMatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentlyMatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
