/*
 * Declares one method that injects dependencies into an EditlocationDialog.
 */
package com.belrozo.zone.profile.location;

public interface EditlocationDialog_GeneratedInjector {
  void injectEditlocationDialog(EditlocationDialog editlocationDialog);
}
