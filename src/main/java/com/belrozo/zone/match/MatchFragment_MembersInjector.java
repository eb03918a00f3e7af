/*
 * Injects an AccountManager into MatchFragment: injectMembers fetches one from the stored Provider
 * and writes it to the fragment's accountManager field through the static helper.
 */
package com.belrozo.zone.match;

import com.belrozo.data.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchFragment_MembersInjector implements MembersInjector<MatchFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  public MatchFragment_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<MatchFragment> create(
      Provider<AccountManager> accountManagerProvider) {
    return new MatchFragment_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(MatchFragment instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Static so a fragment can be given an explicit AccountManager; it overwrites the field without
   * checking for null.
   */
  public static void injectAccountManager(MatchFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
