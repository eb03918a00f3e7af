/*
 * Builds FeedTypesViewModel objects for Dagger: get obtains an IFeedRepository from the provider
 * kept since construction and passes it to newInstance, which calls the view model constructor.
 */
package com.belrozo.zone.feed.viewmodel;

import com.belrozo.data.repository.IFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTypesViewModel_Factory implements Factory<FeedTypesViewModel> {
  private final Provider<IFeedRepository> feedRepositoryProvider;

  public FeedTypesViewModel_Factory(Provider<IFeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedTypesViewModel get() {
    // A new view model is made on each call, with the repository resolved again from the provider.
    return newInstance(feedRepositoryProvider.get());
  }

  public static FeedTypesViewModel_Factory create(
      Provider<IFeedRepository> feedRepositoryProvider) {
    return new FeedTypesViewModel_Factory(feedRepositoryProvider);
  }

  public static FeedTypesViewModel newInstance(IFeedRepository feedRepository) {
    return new FeedTypesViewModel(feedRepository);
  }
}
