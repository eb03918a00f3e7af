/*
 * Supplies FeedListViewModel instances to Dagger: get takes an IFeedRepository from the stored
 * provider and builds the view model through the static newInstance, which create and callers can
 * also use directly.
 */
package com.belrozo.zone.feed.viewmodel;

import com.belrozo.data.repository.IFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedListViewModel_Factory implements Factory<FeedListViewModel> {
  private final Provider<IFeedRepository> feedRepositoryProvider;

  public FeedListViewModel_Factory(Provider<IFeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedListViewModel get() {
    // Each call resolves the repository anew and builds a new view model; any reuse comes from the
    // repository binding's scope.
    return newInstance(feedRepositoryProvider.get());
  }

  public static FeedListViewModel_Factory create(
      Provider<IFeedRepository> feedRepositoryProvider) {
    return new FeedListViewModel_Factory(feedRepositoryProvider);
  }

  public static FeedListViewModel newInstance(IFeedRepository feedRepository) {
    return new FeedListViewModel(feedRepository);
  }
}
