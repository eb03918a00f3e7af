/*
 * Declares one method that injects dependencies into a UserCardDialog.
 */
package com.belrozo.zone.profile.userinfo;

public interface UserCardDialog_GeneratedInjector {
  void injectUserCardDialog(UserCardDialog userCardDialog);
}
