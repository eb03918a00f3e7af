/*
 * Holds two Dagger modules that register UserLikeViewModel under its fully qualified class name:
 * BindsModule adds the instance to a String-keyed ViewModel map, and KeyModule adds the same name
 * to a String set. Both use the same string, so the set entry and the map key name the same view
 * model.
 */
package com.belrozo.zone.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserLikeViewModel_HiltModules {
  private UserLikeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.profile.viewmodel.UserLikeViewModel")
    public abstract ViewModel binds(UserLikeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.profile.viewmodel.UserLikeViewModel";
    }
  }
}
