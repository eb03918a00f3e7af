/*
 * Supplies EditBirthdayViewModel objects to Dagger. A provider for each constructor argument is
 * stored at construction. get() resolves both providers and delegates to newInstance, which
 * invokes the constructor.
 */
package com.belrozo.zone.profile.birthday;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both provider fields are final, so a factory instance is fixed to the dependency sources it was
 * created with.
 */
public final class EditBirthdayViewModel_Factory implements Factory<EditBirthdayViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public EditBirthdayViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public EditBirthdayViewModel get() {
    // UserRepository is resolved before AccountManager to match the constructor's parameter order.
    // A new view model results from each call, since nothing is cached here.
    return newInstance(userRepositoryProvider.get(), accountManagerProvider.get());
  }

  public static EditBirthdayViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new EditBirthdayViewModel_Factory(userRepositoryProvider, accountManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static EditBirthdayViewModel newInstance(UserRepository userRepository,
      AccountManager accountManager) {
    return new EditBirthdayViewModel(userRepository, accountManager);
  }
}
