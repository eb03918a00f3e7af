/*
 * Fills DebugActivityForDemo's repository field through Dagger. The constructor or create stores a
 * provider, and each injectMembers call asks that provider for a repository and hands it to the
 * static setter.
 */
package com.belrozo.zone.debug;

import com.belrozo.data.repository.impl.ChatFriendRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugActivityForDemo_MembersInjector implements MembersInjector<DebugActivityForDemo> {
  private final Provider<ChatFriendRepository> chatFriendRepositoryProvider;

  public DebugActivityForDemo_MembersInjector(
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    this.chatFriendRepositoryProvider = chatFriendRepositoryProvider;
  }

  public static MembersInjector<DebugActivityForDemo> create(
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    return new DebugActivityForDemo_MembersInjector(chatFriendRepositoryProvider);
  }

  @Override
  public void injectMembers(DebugActivityForDemo instance) {
    // The provider is queried on every injection, so whether instances are shared depends on how
    // it was bound, not on this class.
    injectChatFriendRepository(instance, chatFriendRepositoryProvider.get());
  }

  public static void injectChatFriendRepository(DebugActivityForDemo instance,
      ChatFriendRepository chatFriendRepository) {
    // Assigns the field directly, so the field must stay non-private and reachable from this
    // package.
    instance.chatFriendRepository = chatFriendRepository;
  }
}
