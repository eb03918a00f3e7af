/*
 * Declares one method that injects dependencies into a UserInfoActivity.
 */
package com.belrozo.zone.profile.userinfo;

public interface UserInfoActivity_GeneratedInjector {
  void injectUserInfoActivity(UserInfoActivity userInfoActivity);
}
