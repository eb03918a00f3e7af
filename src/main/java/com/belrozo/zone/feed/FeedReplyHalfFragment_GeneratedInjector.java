/*
 * Declares the hook through which a Hilt component injects FeedReplyHalfFragment.
 */
package com.belrozo.zone.feed;

public interface FeedReplyHalfFragment_GeneratedInjector {
  void injectFeedReplyHalfFragment(FeedReplyHalfFragment feedReplyHalfFragment);
}
