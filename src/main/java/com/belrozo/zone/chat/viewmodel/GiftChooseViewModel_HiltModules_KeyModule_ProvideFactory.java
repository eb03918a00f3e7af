/*
 * Supplies the GiftChooseViewModel key string as a Factory; get() and provide() both return the
 * KeyModule value after a null check.
 */
package com.belrozo.zone.chat.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // NullPointerException is thrown here if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(GiftChooseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One factory, created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final GiftChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftChooseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
