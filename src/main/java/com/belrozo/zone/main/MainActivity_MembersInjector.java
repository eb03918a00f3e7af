/*
 * Supplies MainActivity with its ChatFriendRepository: the injector keeps a Provider, and
 * injectMembers pulls one repository from it and assigns it to the activity's field through the
 * static helper, which other callers can also use directly.
 */
package com.belrozo.zone.main;

import com.belrozo.data.repository.impl.ChatFriendRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ChatFriendRepository> chatFriendRepositoryProvider;

  public MainActivity_MembersInjector(Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    this.chatFriendRepositoryProvider = chatFriendRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    return new MainActivity_MembersInjector(chatFriendRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called again on every injection, so whether activities share one repository depends
    // on how that provider's binding is scoped.
    injectChatFriendRepository(instance, chatFriendRepositoryProvider.get());
  }

  public static void injectChatFriendRepository(MainActivity instance,
      ChatFriendRepository chatFriendRepository) {
    instance.chatFriendRepository = chatFriendRepository;
  }
}
