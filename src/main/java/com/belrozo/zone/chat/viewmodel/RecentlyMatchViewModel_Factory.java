/*
 * Constructs RecentlyMatchViewModel from a UserRepository. The repository Provider is stored once,
 * and each get() resolves it and passes it through newInstance() to a new view model.
 */
package com.belrozo.zone.chat.viewmodel;

import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyMatchViewModel_Factory implements Factory<RecentlyMatchViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RecentlyMatchViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecentlyMatchViewModel get() {
    // Nothing is cached here, so repeated get() calls give distinct view models.
    return newInstance(userRepositoryProvider.get());
  }

  public static RecentlyMatchViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RecentlyMatchViewModel_Factory(userRepositoryProvider);
  }

  public static RecentlyMatchViewModel newInstance(UserRepository userRepository) {
    return new RecentlyMatchViewModel(userRepository);
  }
}
