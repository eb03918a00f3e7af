/*
 * Registers UserInfoViewModel with Dagger multibindings. BindsModule places the view model in a
 * ViewModel map under its fully qualified class name. KeyModule contributes the same name to a
 * string set.
 */
package com.belrozo.zone.profile.userinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserInfoViewModel_HiltModules {
  private UserInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.profile.userinfo.UserInfoViewModel")
    public abstract ViewModel binds(UserInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the StringKey on BindsModule.binds, so the map entry and the set entry
      // refer to the same view model.
      return "com.belrozo.zone.profile.userinfo.UserInfoViewModel";
    }
  }
}
