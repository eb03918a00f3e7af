/*
 * Builds MyCallRequestViewModel instances for Dagger by taking a UserRepository from the stored
 * provider and passing it to the constructor. create() wraps a provider in a new factory, and
 * newInstance() builds the view model from a repository the caller already holds.
 */
package com.belrozo.zone.gamekedou.viewmodel;

import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCallRequestViewModel_Factory implements Factory<MyCallRequestViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MyCallRequestViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MyCallRequestViewModel get() {
    // Each call builds a new view model; whether the repository is shared across calls depends on
    // the provider's scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static MyCallRequestViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MyCallRequestViewModel_Factory(userRepositoryProvider);
  }

  public static MyCallRequestViewModel newInstance(UserRepository userRepository) {
    return new MyCallRequestViewModel(userRepository);
  }
}
