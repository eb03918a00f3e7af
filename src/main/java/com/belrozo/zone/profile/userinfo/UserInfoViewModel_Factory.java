/*
 * Builds UserInfoViewModel instances for Dagger from five dependencies: the auth, user and feed
 * repositories, the account manager and the chat friend repository. The factory stores one
 * provider per dependency. get() pulls a value from each provider and passes all five to
 * newInstance, which calls the constructor. create builds a new factory from the providers.
 */
package com.belrozo.zone.profile.userinfo;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.repository.AuthRepository;
import com.belrozo.data.repository.IFeedRepository;
import com.belrozo.data.repository.UserRepository;
import com.belrozo.data.repository.impl.ChatFriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  /**
   * Providers are held instead of values, so each get() asks for its dependencies at that moment
   * and their own bindings decide whether instances are shared.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFeedRepository> feedRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ChatFriendRepository> chatFriendRepositoryProvider;

  public UserInfoViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFeedRepository> feedRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.chatFriendRepositoryProvider = chatFriendRepositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Arguments follow the UserInfoViewModel constructor's parameter order. All five types differ,
    // so a mismatched order fails to compile rather than passing the wrong object.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), feedRepositoryProvider.get(), accountManagerProvider.get(), chatFriendRepositoryProvider.get());
  }

  public static UserInfoViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFeedRepository> feedRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    return new UserInfoViewModel_Factory(authRepositoryProvider, userRepositoryProvider, feedRepositoryProvider, accountManagerProvider, chatFriendRepositoryProvider);
  }

  /**
   * Static, so code that already holds the five values can build the view model without providers.
   * It adds no checks of its own and passes any null straight to the constructor.
   */
  public static UserInfoViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository, IFeedRepository feedRepository, AccountManager accountManager,
      ChatFriendRepository chatFriendRepository) {
    return new UserInfoViewModel(authRepository, userRepository, feedRepository, accountManager, chatFriendRepository);
  }
}
