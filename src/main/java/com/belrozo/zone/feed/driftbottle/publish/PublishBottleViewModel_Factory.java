/*
 * Builds PublishBottleViewModel instances for Dagger. The get method pulls a feed repository from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.belrozo.zone.feed.driftbottle.publish;

import com.belrozo.data.repository.IFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishBottleViewModel_Factory implements Factory<PublishBottleViewModel> {
  private final Provider<IFeedRepository> feedRepositoryProvider;

  public PublishBottleViewModel_Factory(Provider<IFeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public PublishBottleViewModel get() {
    // A new view model is built on every get call, and nothing is cached here.
    return newInstance(feedRepositoryProvider.get());
  }

  public static PublishBottleViewModel_Factory create(
      Provider<IFeedRepository> feedRepositoryProvider) {
    return new PublishBottleViewModel_Factory(feedRepositoryProvider);
  }

  /**
   * This static entry builds the view model from a repository without needing a factory object.
   */
  public static PublishBottleViewModel newInstance(IFeedRepository feedRepository) {
    return new PublishBottleViewModel(feedRepository);
  }
}
