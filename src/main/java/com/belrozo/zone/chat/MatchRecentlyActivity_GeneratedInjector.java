package com.belrozo.zone.chat;

/**
 * The component implements this to set the injected fields of MatchRecentlyActivity.
 */
public interface MatchRecentlyActivity_GeneratedInjector {
  void injectMatchRecentlyActivity(MatchRecentlyActivity matchRecentlyActivity);
}
