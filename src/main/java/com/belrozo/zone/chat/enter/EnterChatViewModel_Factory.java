/*
 * Builds EnterChatViewModel instances through Dagger's Factory interface. The factory keeps two
 * providers, and each get() pulls a UserRepository and a FriendDao from them and passes both to
 * the view model's constructor through newInstance. create() wraps the given providers in a new
 * factory, while newInstance can be called directly when both dependencies are already in hand.
 */
package com.belrozo.zone.chat.enter;

import com.belrozo.data.database.dao.FriendDao;
import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterChatViewModel_Factory implements Factory<EnterChatViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FriendDao> friendDaoProvider;

  public EnterChatViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FriendDao> friendDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.friendDaoProvider = friendDaoProvider;
  }

  @Override
  public EnterChatViewModel get() {
    // Both providers are queried on every call, so each get() yields a new view model; whether the
    // repository or DAO is shared depends on how those providers are scoped.
    return newInstance(userRepositoryProvider.get(), friendDaoProvider.get());
  }

  public static EnterChatViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<FriendDao> friendDaoProvider) {
    return new EnterChatViewModel_Factory(userRepositoryProvider, friendDaoProvider);
  }

  public static EnterChatViewModel newInstance(UserRepository userRepository,
      FriendDao friendDao) {
    return new EnterChatViewModel(userRepository, friendDao);
  }
}
