/*
 * Registers LaunchViewModel with Hilt's view model lookup through two modules: one binds the class
 * into a ViewModel map and the other adds the same key string to a set.
 */
package com.belrozo.zone.launch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LaunchViewModel_HiltModules {
  private LaunchViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key must equal the string KeyModule.provide returns, or the key and the binding no
     * longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.launch.LaunchViewModel")
    public abstract ViewModel binds(LaunchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.launch.LaunchViewModel";
    }
  }
}
