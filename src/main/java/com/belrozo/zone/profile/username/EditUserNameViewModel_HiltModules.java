/*
 * Registers EditUserNameViewModel with Dagger multibindings. BindsModule adds the view model to a
 * ViewModel map keyed by its fully qualified class name. KeyModule adds the same name to a set of
 * strings.
 */
package com.belrozo.zone.profile.username;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditUserNameViewModel_HiltModules {
  private EditUserNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.profile.username.EditUserNameViewModel")
    public abstract ViewModel binds(EditUserNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equals the StringKey on BindsModule.binds, so the set entry and the map key point at the
      // same view model.
      return "com.belrozo.zone.profile.username.EditUserNameViewModel";
    }
  }
}
