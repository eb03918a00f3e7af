/*
 * Declares the single member-injection method that supplies a MyCallRequestInfoDialog with its
 * dependencies.
 */
package com.belrozo.zone.gamekedou;

public interface MyCallRequestInfoDialog_GeneratedInjector {
  void injectMyCallRequestInfoDialog(MyCallRequestInfoDialog myCallRequestInfoDialog);
}
