/*
 * Adds RecentlyMatchViewModel to two multibindings: BindsModule maps its class name string to the
 * view model in a ViewModel map, and KeyModule adds that same string to a string set.
 */
package com.belrozo.zone.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentlyMatchViewModel_HiltModules {
  private RecentlyMatchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.chat.viewmodel.RecentlyMatchViewModel")
    public abstract ViewModel binds(RecentlyMatchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.chat.viewmodel.RecentlyMatchViewModel";
    }
  }
}
