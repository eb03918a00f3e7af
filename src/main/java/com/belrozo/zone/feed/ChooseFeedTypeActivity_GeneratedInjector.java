/*
 * Declares the hook through which a Hilt component injects ChooseFeedTypeActivity.
 */
package com.belrozo.zone.feed;

public interface ChooseFeedTypeActivity_GeneratedInjector {
  void injectChooseFeedTypeActivity(ChooseFeedTypeActivity chooseFeedTypeActivity);
}
