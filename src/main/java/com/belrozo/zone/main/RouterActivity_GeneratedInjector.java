/*
 * Declares the method that injects dependencies into a RouterActivity instance.
 */
package com.belrozo.zone.main;

public interface RouterActivity_GeneratedInjector {
  void injectRouterActivity(RouterActivity RouterActivity);
}
