/*
 * Declares the hook through which a Hilt component injects UserFeedListFragment.
 */
package com.belrozo.zone.feed;

public interface UserFeedListFragment_GeneratedInjector {
  void injectUserFeedListFragment(UserFeedListFragment userFeedListFragment);
}
