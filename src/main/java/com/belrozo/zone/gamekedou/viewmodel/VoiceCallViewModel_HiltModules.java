/*
 * Registers VoiceCallViewModel with Hilt through two Dagger modules: one binds the class into a
 * string-keyed ViewModel map, the other adds the same key string to a set.
 */
package com.belrozo.zone.gamekedou.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoiceCallViewModel_HiltModules {
  private VoiceCallViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide() returns, or the set entry and the map
     * binding do not pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.gamekedou.viewmodel.VoiceCallViewModel")
    public abstract ViewModel binds(VoiceCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.gamekedou.viewmodel.VoiceCallViewModel";
    }
  }
}
