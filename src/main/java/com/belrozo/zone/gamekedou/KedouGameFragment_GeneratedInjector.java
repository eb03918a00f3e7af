/*
 * Declares the single member-injection method that supplies a KedouGameFragment with its
 * dependencies.
 */
package com.belrozo.zone.gamekedou;

public interface KedouGameFragment_GeneratedInjector {
  void injectKedouGameFragment(KedouGameFragment kedouGameFragment);
}
