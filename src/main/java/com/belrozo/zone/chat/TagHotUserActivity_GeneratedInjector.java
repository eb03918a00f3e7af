package com.belrozo.zone.chat;

/**
 * The component implements this to set the injected fields of TagHotUserActivity.
 */
public interface TagHotUserActivity_GeneratedInjector {
  void injectTagHotUserActivity(TagHotUserActivity tagHotUserActivity);
}
