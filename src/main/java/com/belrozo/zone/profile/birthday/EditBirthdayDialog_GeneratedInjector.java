/*
 * Declares one method that takes an EditBirthdayDialog so a component can inject its members.
 */
package com.belrozo.zone.profile.birthday;

public interface EditBirthdayDialog_GeneratedInjector {
  void injectEditBirthdayDialog(EditBirthdayDialog dialog);
}
