/*
 * Builds EditAvatarViewModel instances for Dagger. The factory holds one provider per constructor
 * dependency. Each get() call pulls a UserRepository and an AccountManager from those providers
 * and hands them to newInstance, which calls the constructor.
 */
package com.belrozo.zone.profile.avatar;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The two providers are set once in the constructor and never replaced, so every instance this
 * factory builds draws from the same sources.
 */
public final class EditAvatarViewModel_Factory implements Factory<EditAvatarViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public EditAvatarViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public EditAvatarViewModel get() {
    // Arguments are fetched in constructor order, repository first. No instance is kept, so every
    // call constructs a fresh view model.
    return newInstance(userRepositoryProvider.get(), accountManagerProvider.get());
  }

  public static EditAvatarViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new EditAvatarViewModel_Factory(userRepositoryProvider, accountManagerProvider);
  }

  /**
   * Skips the providers and wires already-built dependencies straight into the constructor, for
   * callers that have them at hand.
   */
  public static EditAvatarViewModel newInstance(UserRepository userRepository,
      AccountManager accountManager) {
    return new EditAvatarViewModel(userRepository, accountManager);
  }
}
