/*
 * Registers ChatListViewModel with dependency injection in two ways: BindsModule puts it into a
 * string-keyed ViewModel map, and KeyModule adds the same string to a set.
 */
package com.belrozo.zone.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatListViewModel_HiltModules {
  private ChatListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.chat.viewmodel.ChatListViewModel")
    public abstract ViewModel binds(ChatListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.chat.viewmodel.ChatListViewModel";
    }
  }
}
