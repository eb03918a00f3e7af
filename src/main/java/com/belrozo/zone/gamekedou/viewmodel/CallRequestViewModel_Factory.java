/*
 * Builds CallRequestViewModel instances for Dagger by taking a KedouChatRepository from the stored
 * provider and passing it to the constructor. create() wraps a provider in a new factory, and
 * newInstance() builds the view model from a repository the caller already holds.
 */
package com.belrozo.zone.gamekedou.viewmodel;

import com.belrozo.data.repository.impl.KedouChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallRequestViewModel_Factory implements Factory<CallRequestViewModel> {
  private final Provider<KedouChatRepository> kedouChatRepositoryProvider;

  public CallRequestViewModel_Factory(
      Provider<KedouChatRepository> kedouChatRepositoryProvider) {
    this.kedouChatRepositoryProvider = kedouChatRepositoryProvider;
  }

  @Override
  public CallRequestViewModel get() {
    // Each call builds a new view model; whether the repository is shared across calls depends on
    // the provider's scope.
    return newInstance(kedouChatRepositoryProvider.get());
  }

  public static CallRequestViewModel_Factory create(
      Provider<KedouChatRepository> kedouChatRepositoryProvider) {
    return new CallRequestViewModel_Factory(kedouChatRepositoryProvider);
  }

  public static CallRequestViewModel newInstance(KedouChatRepository kedouChatRepository) {
    return new CallRequestViewModel(kedouChatRepository);
  }
}
