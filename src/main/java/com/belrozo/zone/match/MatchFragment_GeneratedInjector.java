/*
 * Declares the method that injects dependencies into a MatchFragment instance.
 */
package com.belrozo.zone.match;

public interface MatchFragment_GeneratedInjector {
  void injectMatchFragment(MatchFragment MatchFragment);
}
