/*
 * Declares the hook through which a Hilt component injects CreateFeedActivity.
 */
package com.belrozo.zone.feed;

public interface CreateFeedActivity_GeneratedInjector {
  void injectCreateFeedActivity(CreateFeedActivity createFeedActivity);
}
