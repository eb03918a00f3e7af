/*
 * Declares the hook through which a Hilt component injects FeedSecondCategoryActivity.
 */
package com.belrozo.zone.feed;

public interface FeedSecondCategoryActivity_GeneratedInjector {
  void injectFeedSecondCategoryActivity(FeedSecondCategoryActivity feedSecondCategoryActivity);
}
