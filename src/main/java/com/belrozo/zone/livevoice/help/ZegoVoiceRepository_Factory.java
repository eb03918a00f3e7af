/*
 * Supplies ZegoVoiceRepository, which has no dependencies. The factory itself is one lazily
 * created shared instance, while each get or newInstance call builds a new repository.
 */
package com.belrozo.zone.livevoice.help;

import dagger.internal.Factory;

public final class ZegoVoiceRepository_Factory implements Factory<ZegoVoiceRepository> {
  @Override
  public ZegoVoiceRepository get() {
    return newInstance();
  }

  public static ZegoVoiceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZegoVoiceRepository newInstance() {
    return new ZegoVoiceRepository();
  }

  private static final class InstanceHolder {
    private static final ZegoVoiceRepository_Factory INSTANCE = new ZegoVoiceRepository_Factory();
  }
}
