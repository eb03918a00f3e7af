/*
 * Injects an AccountManager into MatchChatDialog: injectMembers fetches one from the stored
 * Provider and writes it to the dialog's accountManager field through the static helper.
 */
package com.belrozo.zone.match.chat;

import com.belrozo.data.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchChatDialog_MembersInjector implements MembersInjector<MatchChatDialog> {
  private final Provider<AccountManager> accountManagerProvider;

  public MatchChatDialog_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<MatchChatDialog> create(
      Provider<AccountManager> accountManagerProvider) {
    return new MatchChatDialog_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(MatchChatDialog instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Static so a dialog can be given an explicit AccountManager; it overwrites the field without
   * checking for null.
   */
  public static void injectAccountManager(MatchChatDialog instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
