/*
 * Presents KeyModule.provide as a Dagger Factory of String for the interest view model's key. get
 * and the static provide both return that name after a not-null check through Preconditions.
 */
package com.belrozo.zone.profile.interest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditInterestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditInterestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditInterestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A lazily loaded holder keeps one shared factory. It is created when create first reaches this
   * class and reused on every later call.
   */
  private static final class InstanceHolder {
    private static final EditInterestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditInterestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
