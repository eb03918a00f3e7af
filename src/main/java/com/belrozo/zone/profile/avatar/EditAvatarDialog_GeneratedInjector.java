/*
 * Declares one method that takes an EditAvatarDialog so a component can inject its members.
 */
package com.belrozo.zone.profile.avatar;

public interface EditAvatarDialog_GeneratedInjector {
  void injectEditAvatarDialog(EditAvatarDialog avatarDialog);
}
