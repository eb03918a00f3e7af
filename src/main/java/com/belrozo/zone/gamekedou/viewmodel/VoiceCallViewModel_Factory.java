/*
 * Builds VoiceCallViewModel instances for Dagger; it has no dependencies, so the factory holds no
 * state and create() always returns the one shared instance.
 */
package com.belrozo.zone.gamekedou.viewmodel;

import dagger.internal.Factory;

public final class VoiceCallViewModel_Factory implements Factory<VoiceCallViewModel> {
  @Override
  public VoiceCallViewModel get() {
    // Each call still builds a new view model, even though the factory itself is shared.
    return newInstance();
  }

  public static VoiceCallViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoiceCallViewModel newInstance() {
    return new VoiceCallViewModel();
  }

  private static final class InstanceHolder {
    private static final VoiceCallViewModel_Factory INSTANCE = new VoiceCallViewModel_Factory();
  }
}
