/*
 * Declares one method that takes a BlackListActivity so a component can inject its members.
 */
package com.belrozo.zone.profile.black;

public interface BlackListActivity_GeneratedInjector {
  void injectBlackListActivity(BlackListActivity blackListActivity);
}
