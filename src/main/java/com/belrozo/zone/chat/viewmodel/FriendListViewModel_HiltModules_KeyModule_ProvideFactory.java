/*
 * Wraps FriendListViewModel_HiltModules.KeyModule.provide() in a Factory so the key string can be
 * supplied through injection; get() delegates to provide().
 */
package com.belrozo.zone.chat.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FriendListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared factory is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FriendListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
