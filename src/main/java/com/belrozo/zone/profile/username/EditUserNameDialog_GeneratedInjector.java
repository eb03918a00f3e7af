/*
 * Declares one method that injects dependencies into an EditUserNameDialog.
 */
package com.belrozo.zone.profile.username;

public interface EditUserNameDialog_GeneratedInjector {
  void injectEditUserNameDialog(EditUserNameDialog editUserNameDialog);
}
