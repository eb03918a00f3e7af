/*
 * Declares one method that takes a ProfileDialog so a component can inject its members.
 */
package com.belrozo.zone.profile;

public interface ProfileDialog_GeneratedInjector {
  void injectProfileDialog(ProfileDialog profileDialog);
}
