/*
 * Produces CircleChatViewModel instances from four collaborators: a chat room repository, a
 * ZegoVoiceRepository, a user repository and a chat friend repository. Each dependency is stored
 * as a Provider and resolved only inside get(). get() forwards the four results to newInstance()
 * and so to the view model constructor. No instance is cached, so each get() returns a new view
 * model.
 */
package com.belrozo.zone.chat.viewmodel;

import com.belrozo.data.repository.UserRepository;
import com.belrozo.data.repository.impl.ChatFriendRepository;
import com.belrozo.data.repository.impl.ChatRoomRepository;
import com.belrozo.zone.livevoice.help.ZegoVoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleChatViewModel_Factory implements Factory<CircleChatViewModel> {
  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ZegoVoiceRepository> zegoVoiceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChatFriendRepository> chatFriendRepositoryProvider;

  public CircleChatViewModel_Factory(Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ZegoVoiceRepository> zegoVoiceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.zegoVoiceRepositoryProvider = zegoVoiceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatFriendRepositoryProvider = chatFriendRepositoryProvider;
  }

  @Override
  public CircleChatViewModel get() {
    // Providers are called left to right in declared order, one get() each, so any scoping or
    // caching belongs to those providers, not to this factory.
    return newInstance(chatRoomRepositoryProvider.get(), zegoVoiceRepositoryProvider.get(), userRepositoryProvider.get(), chatFriendRepositoryProvider.get());
  }

  /**
   * Static create() does the same as the public constructor; it does not cache the factory itself.
   */
  public static CircleChatViewModel_Factory create(
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ZegoVoiceRepository> zegoVoiceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    return new CircleChatViewModel_Factory(chatRoomRepositoryProvider, zegoVoiceRepositoryProvider, userRepositoryProvider, chatFriendRepositoryProvider);
  }

  /**
   * Takes the resolved dependencies directly and bypasses the providers.
   */
  public static CircleChatViewModel newInstance(ChatRoomRepository chatRoomRepository,
      ZegoVoiceRepository zegoVoiceRepository, UserRepository userRepository,
      ChatFriendRepository chatFriendRepository) {
    return new CircleChatViewModel(chatRoomRepository, zegoVoiceRepository, userRepository, chatFriendRepository);
  }
}
