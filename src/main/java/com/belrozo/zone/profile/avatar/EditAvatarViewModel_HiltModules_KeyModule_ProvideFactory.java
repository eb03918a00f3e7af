/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so the view-model key can join the string
 * set. get and the static provide both return that key after a not-null check from Preconditions.
 */
package com.belrozo.zone.profile.avatar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAvatarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditAvatarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditAvatarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and JVM class
   * initialization makes that happen once across threads.
   */
  private static final class InstanceHolder {
    private static final EditAvatarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAvatarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
