/*
 * Declares the method that injects dependencies into a MainActivity instance.
 */
package com.belrozo.zone.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity MainActivity);
}
