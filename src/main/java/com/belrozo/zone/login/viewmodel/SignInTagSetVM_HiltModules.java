/*
 * Hilt modules that register SignInTagSetVM. BindsModule puts the view model into a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a string set so the
 * key matches the map entry.
 */
package com.belrozo.zone.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInTagSetVM_HiltModules {
  private SignInTagSetVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.login.viewmodel.SignInTagSetVM")
    public abstract ViewModel binds(SignInTagSetVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.login.viewmodel.SignInTagSetVM";
    }
  }
}
