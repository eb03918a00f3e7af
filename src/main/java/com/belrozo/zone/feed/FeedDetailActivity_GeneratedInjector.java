/*
 * Declares the hook through which a Hilt component injects FeedDetailActivity.
 */
package com.belrozo.zone.feed;

public interface FeedDetailActivity_GeneratedInjector {
  void injectFeedDetailActivity(FeedDetailActivity feedDetailActivity);
}
