/*
 * Declares the hook through which a Hilt component injects FeedActivity's fields.
 */
package com.belrozo.zone.feed;

public interface FeedActivity_GeneratedInjector {
  void injectFeedActivity(FeedActivity feedActivity);
}
