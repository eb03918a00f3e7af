package com.belrozo.zone.chat;

/**
 * The component implements this to set the injected fields of TagListActivity.
 */
public interface TagListActivity_GeneratedInjector {
  void injectTagListActivity(TagListActivity tagListActivity);
}
