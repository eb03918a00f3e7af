/*
 * Dagger factory for the gallery view model's key string: get and provide both return
 * KeyModule.provide's value, with checkNotNullFromProvides throwing if it is null.
 */
package com.belrozo.framework.component.imagepicker.grallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImageGalleryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder on the first create() call, so the factory's one stateless
   * instance is built then, without locking.
   */
  private static final class InstanceHolder {
    private static final ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
