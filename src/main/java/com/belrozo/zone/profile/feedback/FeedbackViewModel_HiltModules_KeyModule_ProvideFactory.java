/*
 * Turns KeyModule.provide into a Dagger Factory of String for the feedback view model's key. get
 * and the static provide return that key once Preconditions confirms it is not null.
 */
package com.belrozo.zone.profile.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialization-on-demand holder. The shared factory exists only after create first loads this
   * class, and it is built once regardless of the calling thread.
   */
  private static final class InstanceHolder {
    private static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
