/*
 * Registers FeedViewModel with Dagger: BindsModule binds it into the ViewModel map keyed by its
 * fully qualified class name, and KeyModule contributes the same name to a set of strings.
 */
package com.belrozo.zone.feed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedViewModel_HiltModules {
  private FeedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and KeyModule.provide's return value are separate copies of one name and must
     * be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.feed.viewmodel.FeedViewModel")
    public abstract ViewModel binds(FeedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.feed.viewmodel.FeedViewModel";
    }
  }
}
