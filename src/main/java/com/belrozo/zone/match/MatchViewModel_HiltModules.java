/*
 * Registers MatchViewModel through two Dagger modules. BindsModule puts the view model into a
 * String-keyed ViewModel map, and KeyModule adds the identical class-name string to a set, so the
 * two strings must stay equal.
 */
package com.belrozo.zone.match;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MatchViewModel_HiltModules {
  private MatchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.match.MatchViewModel")
    public abstract ViewModel binds(MatchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.match.MatchViewModel";
    }
  }
}
