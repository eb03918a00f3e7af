/*
 * Builds EditLocationViewModel instances for Dagger. The factory keeps one provider for each
 * constructor dependency. Each get() call takes a value from both providers and hands them to
 * newInstance, which calls the constructor. create is the static way to build the factory from its
 * providers.
 */
package com.belrozo.zone.profile.location;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLocationViewModel_Factory implements Factory<EditLocationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public EditLocationViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public EditLocationViewModel get() {
    // Both providers are asked again on every call. Whether the repository and account manager are
    // shared or new each time depends on their own bindings, not on this factory.
    return newInstance(userRepositoryProvider.get(), accountManagerProvider.get());
  }

  public static EditLocationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new EditLocationViewModel_Factory(userRepositoryProvider, accountManagerProvider);
  }

  public static EditLocationViewModel newInstance(UserRepository userRepository,
      AccountManager accountManager) {
    return new EditLocationViewModel(userRepository, accountManager);
  }
}
