/*
 * Registers MatchChatViewModel through two Dagger modules. BindsModule puts the view model into a
 * String-keyed ViewModel map, and KeyModule adds the identical class-name string to a set, so both
 * key strings must stay equal.
 */
package com.belrozo.zone.match.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MatchChatViewModel_HiltModules {
  private MatchChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.match.chat.MatchChatViewModel")
    public abstract ViewModel binds(MatchChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.match.chat.MatchChatViewModel";
    }
  }
}
