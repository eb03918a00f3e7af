/*
 * Adapts KeyModule.provide into a Dagger Factory of String. Both get and the static provide return
 * the birthday view model's class-name key, passed through Preconditions so a null return from the
 * module fails at once.
 */
package com.belrozo.zone.profile.birthday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditBirthdayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating the single shared factory until create first runs, and class
   * initialization guarantees it is created exactly once.
   */
  private static final class InstanceHolder {
    private static final EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
