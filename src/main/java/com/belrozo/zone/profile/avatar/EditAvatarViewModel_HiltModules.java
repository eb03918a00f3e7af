/*
 * Registers EditAvatarViewModel with Hilt under its fully qualified class name. BindsModule binds
 * the view model into a String-keyed map of ViewModel. KeyModule contributes the same name to a
 * set of strings.
 */
package com.belrozo.zone.profile.avatar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditAvatarViewModel_HiltModules {
  private EditAvatarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule returns, or the set and the map name
     * different entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.profile.avatar.EditAvatarViewModel")
    public abstract ViewModel binds(EditAvatarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.profile.avatar.EditAvatarViewModel";
    }
  }
}
