/*
 * Declares the hook through which a Hilt component injects FeedListFragment.
 */
package com.belrozo.zone.feed;

public interface FeedListFragment_GeneratedInjector {
  void injectFeedListFragment(FeedListFragment feedListFragment);
}
