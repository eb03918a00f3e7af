/*
 * Declares the hook through which a Hilt component injects DebugActivity's fields.
 */
package com.belrozo.zone.debug;

public interface DebugActivity_GeneratedInjector {
  void injectDebugActivity(DebugActivity debugActivity);
}
