/*
 * Declares the hook through which a Hilt component injects FeedFragment's fields.
 */
package com.belrozo.zone.feed;

public interface FeedFragment_GeneratedInjector {
  void injectFeedFragment(FeedFragment feedFragment);
}
