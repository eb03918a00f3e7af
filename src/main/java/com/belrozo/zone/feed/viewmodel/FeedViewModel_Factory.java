/*
 * Builds FeedViewModel objects for Dagger from two dependencies, an IFeedRepository and a
 * ChatFriendRepository, each held as its own provider. get resolves both and passes them to
 * newInstance, whose parameter order matches the view model constructor.
 */
package com.belrozo.zone.feed.viewmodel;

import com.belrozo.data.repository.IFeedRepository;
import com.belrozo.data.repository.impl.ChatFriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<IFeedRepository> feedRepositoryProvider;

  /**
   * The ChatFriendRepository is requested as a concrete class rather than an interface, so its
   * binding is the class itself.
   */
  private final Provider<ChatFriendRepository> chatFriendRepositoryProvider;

  public FeedViewModel_Factory(Provider<IFeedRepository> feedRepositoryProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.chatFriendRepositoryProvider = chatFriendRepositoryProvider;
  }

  @Override
  public FeedViewModel get() {
    // Java evaluates arguments left to right, so the feed repository is resolved before the chat
    // friend repository; both are resolved again on every call.
    return newInstance(feedRepositoryProvider.get(), chatFriendRepositoryProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<IFeedRepository> feedRepositoryProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    return new FeedViewModel_Factory(feedRepositoryProvider, chatFriendRepositoryProvider);
  }

  /**
   * Argument order matters: the feed repository comes first and the chat friend repository second,
   * matching FeedViewModel's constructor.
   */
  public static FeedViewModel newInstance(IFeedRepository feedRepository,
      ChatFriendRepository chatFriendRepository) {
    return new FeedViewModel(feedRepository, chatFriendRepository);
  }
}
