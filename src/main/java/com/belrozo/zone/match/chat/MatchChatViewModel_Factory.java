/*
 * Creates MatchChatViewModel instances from a UserRepository provider and an AccountManager
 * provider. create only stores the providers, and each get() resolves both and passes them to
 * newInstance, which calls the constructor with the repository first and the account manager
 * second.
 */
package com.belrozo.zone.match.chat;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchChatViewModel_Factory implements Factory<MatchChatViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public MatchChatViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public MatchChatViewModel get() {
    // Both providers are resolved on every call and newInstance always uses new, so repeated get()
    // calls never return the same view model.
    return newInstance(userRepositoryProvider.get(), accountManagerProvider.get());
  }

  public static MatchChatViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new MatchChatViewModel_Factory(userRepositoryProvider, accountManagerProvider);
  }

  public static MatchChatViewModel newInstance(UserRepository userRepository,
      AccountManager accountManager) {
    return new MatchChatViewModel(userRepository, accountManager);
  }
}
