/*
 * Declares the hook through which a Hilt component injects FeedNoticeFragment.
 */
package com.belrozo.zone.feed;

public interface FeedNoticeFragment_GeneratedInjector {
  void injectFeedNoticeFragment(FeedNoticeFragment feedNoticeFragment);
}
