/*
 * Glide calls this class for setup. Options and the manifest-parsing switch come from the one
 * ImageGlideModule built in the constructor. Component registration runs the webp library module
 * first and the app module second. No modules are excluded.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrozo.framework.component.manager.glide.ImageGlideModule;
import com.bumptech.glide.integration.webp.WebpGlideLibraryModule;

import java.util.Collections;
import java.util.Set;

/**
 * The module list Glide's annotation processor writes for the app: the webp library module, then
 * the app's ImageGlideModule. Glide finds this class by name.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Built once per instance, so the same module object handles options, registration and the
   * manifest switch.
   */
  private final ImageGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new ImageGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    // Runs first, so the app module's own registrations act on a registry that already holds the
    // webp components.
    new WebpGlideLibraryModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set, so no module is skipped.
    return Collections.emptySet();
  }
}
