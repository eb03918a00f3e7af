/*
 * Builds TempleChatViewModel from a user repository and a chat friend repository. The constructor
 * only stores the providers, and get resolves them, so each get call queries both providers again
 * and constructs a new view model. newInstance serves callers that already hold both repositories.
 */
package com.belrozo.zone.chat.viewmodel;

import com.belrozo.data.repository.UserRepository;
import com.belrozo.data.repository.impl.ChatFriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempleChatViewModel_Factory implements Factory<TempleChatViewModel> {
  /**
   * Providers rather than instances, so obtaining the repositories is deferred until get runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChatFriendRepository> chatFriendRepositoryProvider;

  public TempleChatViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatFriendRepositoryProvider = chatFriendRepositoryProvider;
  }

  @Override
  public TempleChatViewModel get() {
    // Providers are resolved in constructor parameter order: user repository first, then chat
    // friend repository.
    return newInstance(userRepositoryProvider.get(), chatFriendRepositoryProvider.get());
  }

  public static TempleChatViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    return new TempleChatViewModel_Factory(userRepositoryProvider, chatFriendRepositoryProvider);
  }

  public static TempleChatViewModel newInstance(UserRepository userRepository,
      ChatFriendRepository chatFriendRepository) {
    return new TempleChatViewModel(userRepository, chatFriendRepository);
  }
}
