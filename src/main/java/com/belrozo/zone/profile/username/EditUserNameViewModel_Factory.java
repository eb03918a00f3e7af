/*
 * Builds EditUserNameViewModel instances for Dagger. The factory holds a provider for the user
 * repository and one for the account manager. Each get() fetches a value from both and passes them
 * to newInstance, which calls the constructor. create is the static way to build the factory from
 * the two providers.
 */
package com.belrozo.zone.profile.username;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserNameViewModel_Factory implements Factory<EditUserNameViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public EditUserNameViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public EditUserNameViewModel get() {
    // Both providers are asked on every call, so whether the repository and the account manager
    // are reused depends on their own bindings, not on this factory.
    return newInstance(userRepositoryProvider.get(), accountManagerProvider.get());
  }

  public static EditUserNameViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new EditUserNameViewModel_Factory(userRepositoryProvider, accountManagerProvider);
  }

  public static EditUserNameViewModel newInstance(UserRepository userRepository,
      AccountManager accountManager) {
    return new EditUserNameViewModel(userRepository, accountManager);
  }
}
