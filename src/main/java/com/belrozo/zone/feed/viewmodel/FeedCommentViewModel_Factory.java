/*
 * Creates FeedCommentViewModel objects for Dagger: get fetches an IFeedRepository from the
 * provider given at construction and hands it to newInstance, which calls the view model
 * constructor directly.
 */
package com.belrozo.zone.feed.viewmodel;

import com.belrozo.data.repository.IFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedCommentViewModel_Factory implements Factory<FeedCommentViewModel> {
  private final Provider<IFeedRepository> feedRepositoryProvider;

  public FeedCommentViewModel_Factory(Provider<IFeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedCommentViewModel get() {
    // Nothing is cached here; each get performs a fresh provider lookup and builds a new view
    // model.
    return newInstance(feedRepositoryProvider.get());
  }

  public static FeedCommentViewModel_Factory create(
      Provider<IFeedRepository> feedRepositoryProvider) {
    return new FeedCommentViewModel_Factory(feedRepositoryProvider);
  }

  public static FeedCommentViewModel newInstance(IFeedRepository feedRepository) {
    // Static, so code that already holds a repository can build the view model without any
    // provider.
    return new FeedCommentViewModel(feedRepository);
  }
}
