package com.belrozo.framework.component.imagepicker.grallery;

/**
 * The component implements this to set the injected fields of ImageGalleryActivity.
 */
public interface ImageGalleryActivity_GeneratedInjector {
  void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity);
}
