/*
 * Produces FeedNoticeViewModel objects for Dagger: get asks the stored provider for an
 * IFeedRepository and passes it through newInstance to the view model constructor.
 */
package com.belrozo.zone.feed.viewmodel;

import com.belrozo.data.repository.IFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedNoticeViewModel_Factory implements Factory<FeedNoticeViewModel> {
  private final Provider<IFeedRepository> feedRepositoryProvider;

  public FeedNoticeViewModel_Factory(Provider<IFeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedNoticeViewModel get() {
    // The provider is queried on every call, so two gets may return view models sharing a
    // repository or not, depending on its scope.
    return newInstance(feedRepositoryProvider.get());
  }

  public static FeedNoticeViewModel_Factory create(
      Provider<IFeedRepository> feedRepositoryProvider) {
    return new FeedNoticeViewModel_Factory(feedRepositoryProvider);
  }

  public static FeedNoticeViewModel newInstance(IFeedRepository feedRepository) {
    return new FeedNoticeViewModel(feedRepository);
  }
}
