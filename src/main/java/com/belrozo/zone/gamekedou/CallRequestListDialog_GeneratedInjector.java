/*
 * Declares the single member-injection method that supplies a CallRequestListDialog with its
 * dependencies.
 */
package com.belrozo.zone.gamekedou;

public interface CallRequestListDialog_GeneratedInjector {
  void injectCallRequestListDialog(CallRequestListDialog callRequestListDialog);
}
