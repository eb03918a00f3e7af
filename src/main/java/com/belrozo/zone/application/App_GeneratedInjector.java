package com.belrozo.zone.application;

/**
 * Generated injector for the {@link App} application class.
 */
public interface App_GeneratedInjector {
  /**
   * Populates the injected fields of the given application instance.
   */
  void injectApp(App app);
}
