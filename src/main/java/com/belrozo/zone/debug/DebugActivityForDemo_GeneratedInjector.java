/*
 * Declares the hook through which a Hilt component injects DebugActivityForDemo's fields.
 */
package com.belrozo.zone.debug;

public interface DebugActivityForDemo_GeneratedInjector {
  void injectDebugActivityForDemo(DebugActivityForDemo debugActivityForDemo);
}
