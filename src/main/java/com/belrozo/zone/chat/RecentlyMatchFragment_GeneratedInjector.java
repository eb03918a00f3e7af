package com.belrozo.zone.chat;

/**
 * The component implements this to set the injected fields of RecentlyMatchFragment.
 */
public interface RecentlyMatchFragment_GeneratedInjector {
  void injectRecentlyMatchFragment(RecentlyMatchFragment recentlyMatchFragment);
}
