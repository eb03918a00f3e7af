/*
 * Registers EnterChatViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of strings. The two key strings are identical and must stay in
 * step.
 */
package com.belrozo.zone.chat.enter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterChatViewModel_HiltModules {
  private EnterChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class-name key, so the map can hand
     * it back by that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.chat.enter.EnterChatViewModel")
    public abstract ViewModel binds(EnterChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.chat.enter.EnterChatViewModel";
    }
  }
}
