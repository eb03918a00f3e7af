/*
 * Registers GiftChooseViewModel for injection: BindsModule places it into a ViewModel map keyed by
 * its class name string, and KeyModule adds the same string to a set of keys.
 */
package com.belrozo.zone.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftChooseViewModel_HiltModules {
  private GiftChooseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.chat.viewmodel.GiftChooseViewModel")
    public abstract ViewModel binds(GiftChooseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.chat.viewmodel.GiftChooseViewModel";
    }
  }
}
