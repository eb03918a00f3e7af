/*
 * Registers PublishBottleViewModel with Hilt's view-model lookup through two Dagger modules. One
 * binds the instance into a map keyed by its class name, and the other adds the same name to a set
 * of keys.
 */
package com.belrozo.zone.feed.driftbottle.publish;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PublishBottleViewModel_HiltModules {
  private PublishBottleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule name the same class, so changing one
     * without the other makes the two entries disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.feed.driftbottle.publish.PublishBottleViewModel")
    public abstract ViewModel binds(PublishBottleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a multibound set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.feed.driftbottle.publish.PublishBottleViewModel";
    }
  }
}
