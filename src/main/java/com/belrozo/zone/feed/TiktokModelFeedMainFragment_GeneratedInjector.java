/*
 * Declares the hook through which a Hilt component injects TiktokModelFeedMainFragment.
 */
package com.belrozo.zone.feed;

public interface TiktokModelFeedMainFragment_GeneratedInjector {
  void injectTiktokModelFeedMainFragment(
      TiktokModelFeedMainFragment tiktokModelFeedMainFragment);
}
