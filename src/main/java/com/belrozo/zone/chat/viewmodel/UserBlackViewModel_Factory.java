/*
 * Builds UserBlackViewModel from a user repository. The provider is resolved inside get, so each
 * get call asks it again and returns a new view model; newInstance takes a repository directly.
 */
package com.belrozo.zone.chat.viewmodel;

import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBlackViewModel_Factory implements Factory<UserBlackViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserBlackViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserBlackViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UserBlackViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserBlackViewModel_Factory(userRepositoryProvider);
  }

  public static UserBlackViewModel newInstance(UserRepository userRepository) {
    return new UserBlackViewModel(userRepository);
  }
}
