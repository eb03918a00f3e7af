/*
 * Registers FeedbackViewModel with Hilt by its fully qualified class name. BindsModule places the
 * view model in a String-keyed ViewModel map, and KeyModule adds the identical name to a set of
 * strings.
 */
package com.belrozo.zone.profile.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belrozo.zone.profile.feedback.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  /**
   * Whatever this returns must equal the StringKey above, since both identify the same view model.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belrozo.zone.profile.feedback.FeedbackViewModel";
    }
  }
}
