/*
 * Declares the hook through which a Hilt component injects TiktokModelListFragment.
 */
package com.belrozo.zone.feed;

public interface TiktokModelListFragment_GeneratedInjector {
  void injectTiktokModelListFragment(TiktokModelListFragment tiktokModelListFragment);
}
