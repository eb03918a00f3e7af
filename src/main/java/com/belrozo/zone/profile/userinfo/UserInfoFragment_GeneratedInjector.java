/*
 * Declares one method that injects dependencies into a UserInfoFragment.
 */
package com.belrozo.zone.profile.userinfo;

public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment fragment);
}
