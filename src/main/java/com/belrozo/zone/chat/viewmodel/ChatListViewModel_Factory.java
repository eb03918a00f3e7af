/*
 * Creates a ChatListViewModel from a ChatFriendRepository. The factory keeps the repository's
 * Provider and resolves it anew on every get(), so each call yields a new view model.
 */
package com.belrozo.zone.chat.viewmodel;

import com.belrozo.data.repository.impl.ChatFriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  private final Provider<ChatFriendRepository> chatFriendRepositoryProvider;

  public ChatListViewModel_Factory(
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    this.chatFriendRepositoryProvider = chatFriendRepositoryProvider;
  }

  @Override
  public ChatListViewModel get() {
    // Resolving the provider here, not in the constructor, defers getting the repository until a
    // view model is requested.
    return newInstance(chatFriendRepositoryProvider.get());
  }

  public static ChatListViewModel_Factory create(
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    return new ChatListViewModel_Factory(chatFriendRepositoryProvider);
  }

  public static ChatListViewModel newInstance(ChatFriendRepository chatFriendRepository) {
    return new ChatListViewModel(chatFriendRepository);
  }
}
