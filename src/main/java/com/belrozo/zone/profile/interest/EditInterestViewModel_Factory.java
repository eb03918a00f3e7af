/*
 * Produces EditInterestViewModel instances for Dagger from three dependencies: UserRepository,
 * AuthRepository and AccountManager. The constructor stores one provider for each. get() resolves
 * all three and forwards them to newInstance, which calls the view model constructor. create
 * builds a factory from providers, while newInstance accepts objects that are already resolved.
 */
package com.belrozo.zone.profile.interest;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.repository.AuthRepository;
import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the avatar and birthday factories, this one also carries an AuthRepository provider, so
 * its constructor, create and newInstance each take three arguments.
 */
public final class EditInterestViewModel_Factory implements Factory<EditInterestViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public EditInterestViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public EditInterestViewModel get() {
    // Providers are resolved left to right in the constructor's order: users, then auth, then
    // account. Nothing is stored, so each call builds a new view model.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), accountManagerProvider.get());
  }

  /**
   * Argument order here must match the constructor, because all three are distinct Provider types
   * passed positionally.
   */
  public static EditInterestViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new EditInterestViewModel_Factory(userRepositoryProvider, authRepositoryProvider, accountManagerProvider);
  }

  public static EditInterestViewModel newInstance(UserRepository userRepository,
      AuthRepository authRepository, AccountManager accountManager) {
    return new EditInterestViewModel(userRepository, authRepository, accountManager);
  }
}
