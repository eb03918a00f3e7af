/*
 * Builds UserLikeViewModel instances for Dagger: get pulls a UserRepository from the stored
 * provider on each call and hands it to newInstance, which calls the constructor directly. create
 * and newInstance let callers build the factory or the view model without going through the
 * injector.
 */
package com.belrozo.zone.profile.viewmodel;

import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLikeViewModel_Factory implements Factory<UserLikeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserLikeViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserLikeViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UserLikeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UserLikeViewModel_Factory(userRepositoryProvider);
  }

  public static UserLikeViewModel newInstance(UserRepository userRepository) {
    return new UserLikeViewModel(userRepository);
  }
}
