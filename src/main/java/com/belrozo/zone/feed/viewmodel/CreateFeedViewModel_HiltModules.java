/*
 * Registers CreateFeedViewModel with Dagger twice over: BindsModule puts it into a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.belrozo.zone.feed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateFeedViewModel_HiltModules {
  private CreateFeedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the literal returned by KeyModule.provide are the same text; renaming
     * the class means changing both, or the two entries stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.feed.viewmodel.CreateFeedViewModel")
    public abstract ViewModel binds(CreateFeedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.feed.viewmodel.CreateFeedViewModel";
    }
  }
}
