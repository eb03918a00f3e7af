/*
 * Registers TagListViewModel with Dagger multibindings: BindsModule maps its fully qualified class
 * name to it in a ViewModel map, and KeyModule adds that same name to a string set.
 */
package com.belrozo.zone.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TagListViewModel_HiltModules {
  private TagListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.chat.viewmodel.TagListViewModel")
    public abstract ViewModel binds(TagListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.chat.viewmodel.TagListViewModel";
    }
  }
}
