/*
 * Builds CreateFeedViewModel objects for Dagger: get takes an IFeedRepository from the provider
 * stored at construction and passes it to newInstance, which calls the view model constructor.
 */
package com.belrozo.zone.feed.viewmodel;

import com.belrozo.data.repository.IFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFeedViewModel_Factory implements Factory<CreateFeedViewModel> {
  private final Provider<IFeedRepository> feedRepositoryProvider;

  public CreateFeedViewModel_Factory(Provider<IFeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public CreateFeedViewModel get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // how its binding is scoped, not on this factory.
    return newInstance(feedRepositoryProvider.get());
  }

  public static CreateFeedViewModel_Factory create(
      Provider<IFeedRepository> feedRepositoryProvider) {
    return new CreateFeedViewModel_Factory(feedRepositoryProvider);
  }

  public static CreateFeedViewModel newInstance(IFeedRepository feedRepository) {
    return new CreateFeedViewModel(feedRepository);
  }
}
