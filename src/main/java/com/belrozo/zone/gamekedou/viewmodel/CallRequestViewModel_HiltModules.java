/*
 * Registers CallRequestViewModel with Hilt through two Dagger modules: one binds the class into a
 * string-keyed ViewModel map, the other adds the same key string to a set.
 */
package com.belrozo.zone.gamekedou.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallRequestViewModel_HiltModules {
  private CallRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide(), or the set entry and the
     * map binding no longer pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.gamekedou.viewmodel.CallRequestViewModel")
    public abstract ViewModel binds(CallRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.gamekedou.viewmodel.CallRequestViewModel";
    }
  }
}
