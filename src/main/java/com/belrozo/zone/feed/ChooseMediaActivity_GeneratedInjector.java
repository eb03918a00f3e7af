/*
 * Declares the hook through which a Hilt component injects ChooseMediaActivity.
 */
package com.belrozo.zone.feed;

public interface ChooseMediaActivity_GeneratedInjector {
  void injectChooseMediaActivity(ChooseMediaActivity chooseMediaActivity);
}
