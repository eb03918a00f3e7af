/*
 * Declares the hook through which a Hilt component injects DriftBottleDialog.
 */
package com.belrozo.zone.feed.driftbottle.dialog;

public interface DriftBottleDialog_GeneratedInjector {
  void injectDriftBottleDialog(DriftBottleDialog driftBottleDialog);
}
