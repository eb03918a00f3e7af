/*
 * Fills the accountManager field of an EditlocationDialog. injectMembers fetches a value from the
 * stored provider and passes it to the static injectAccountManager, which assigns the field.
 */
package com.belrozo.zone.profile.location;

import com.belrozo.data.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditlocationDialog_MembersInjector implements MembersInjector<EditlocationDialog> {
  private final Provider<AccountManager> accountManagerProvider;

  public EditlocationDialog_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<EditlocationDialog> create(
      Provider<AccountManager> accountManagerProvider) {
    return new EditlocationDialog_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(EditlocationDialog instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectAccountManager(EditlocationDialog instance,
      AccountManager accountManager) {
    // The field is written after the dialog has been built, so the dialog's constructor cannot use
    // it. The field must stay visible within this package for this assignment to compile.
    instance.accountManager = accountManager;
  }
}
