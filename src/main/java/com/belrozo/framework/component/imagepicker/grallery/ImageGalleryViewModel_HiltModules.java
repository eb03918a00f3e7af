package com.belrozo.framework.component.imagepicker.grallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImageGalleryViewModel_HiltModules {
  private ImageGalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal ImageGalleryViewModel's fully qualified name and the string below.
     */
    @Binds
    @IntoMap
    @StringKey("com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel")
    public abstract ViewModel binds(ImageGalleryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Renaming or moving ImageGalleryViewModel means changing this and the key above.
      return "com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel";
    }
  }
}
