/*
 * Declares the hook through which a Hilt component injects DriftBottleListDialog.
 */
package com.belrozo.zone.feed.driftbottle.dialog;

public interface DriftBottleListDialog_GeneratedInjector {
  void injectDriftBottleListDialog(DriftBottleListDialog driftBottleListDialog);
}
