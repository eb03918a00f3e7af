/*
 * Creates FriendListViewModel objects from a user repository, a chat friend repository and the
 * concrete FeedRepositoryImpl. The three Providers are stored at construction and resolved only
 * when get() runs. newInstance() then calls the view model constructor with the results. Nothing
 * is cached, so every get() produces a separate view model.
 */
package com.belrozo.zone.chat.viewmodel;

import com.belrozo.data.repository.UserRepository;
import com.belrozo.data.repository.impl.ChatFriendRepository;
import com.belrozo.data.repository.impl.FeedRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendListViewModel_Factory implements Factory<FriendListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChatFriendRepository> chatFriendRepositoryProvider;

  private final Provider<FeedRepositoryImpl> feedRepositoryImplProvider;

  public FriendListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider,
      Provider<FeedRepositoryImpl> feedRepositoryImplProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatFriendRepositoryProvider = chatFriendRepositoryProvider;
    this.feedRepositoryImplProvider = feedRepositoryImplProvider;
  }

  @Override
  public FriendListViewModel get() {
    // Each provider is queried once per call, left to right, in the same order as newInstance()'s
    // parameters.
    return newInstance(userRepositoryProvider.get(), chatFriendRepositoryProvider.get(), feedRepositoryImplProvider.get());
  }

  public static FriendListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider,
      Provider<FeedRepositoryImpl> feedRepositoryImplProvider) {
    return new FriendListViewModel_Factory(userRepositoryProvider, chatFriendRepositoryProvider, feedRepositoryImplProvider);
  }

  /**
   * The third parameter is the concrete FeedRepositoryImpl type, not an interface, so only that
   * class or a subclass can be passed.
   */
  public static FriendListViewModel newInstance(UserRepository userRepository,
      ChatFriendRepository chatFriendRepository, FeedRepositoryImpl feedRepository) {
    return new FriendListViewModel(userRepository, chatFriendRepository, feedRepository);
  }
}
