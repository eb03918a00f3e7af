/*
 * Builds ChatViewModel instances from four dependencies held as Providers: a user repository, the
 * account manager, a tag repository and a friend DAO. The constructor only stores the providers.
 * get() resolves each one and passes the results to newInstance(), which calls the view model
 * constructor. Every get() yields a new view model.
 */
package com.belrozo.zone.chat.viewmodel;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.database.dao.FriendDao;
import com.belrozo.data.repository.ITagRepository;
import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ITagRepository> tagRepositoryProvider;

  private final Provider<FriendDao> friendDaoProvider;

  public ChatViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ITagRepository> tagRepositoryProvider, Provider<FriendDao> friendDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.friendDaoProvider = friendDaoProvider;
  }

  @Override
  public ChatViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, one
    // get() each per view model created.
    return newInstance(userRepositoryProvider.get(), accountManagerProvider.get(), tagRepositoryProvider.get(), friendDaoProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ITagRepository> tagRepositoryProvider, Provider<FriendDao> friendDaoProvider) {
    return new ChatViewModel_Factory(userRepositoryProvider, accountManagerProvider, tagRepositoryProvider, friendDaoProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can skip the providers.
   */
  public static ChatViewModel newInstance(UserRepository userRepository,
      AccountManager accountManager, ITagRepository tagRepository, FriendDao friendDao) {
    return new ChatViewModel(userRepository, accountManager, tagRepository, friendDao);
  }
}
