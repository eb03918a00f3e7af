/*
 * Declares the hook through which a SchemeActivity receives its injected members.
 */
package com.belrozo.zone.launch;

public interface SchemeActivity_GeneratedInjector {
  void injectSchemeActivity(SchemeActivity schemeActivity);
}
