/*
 * Builds MainViewModel instances from three providers: user repository, account manager and chat
 * friend repository. create only wraps the providers without resolving them. Each get() resolves
 * all three and passes them to newInstance, which calls the constructor with the arguments in that
 * order.
 */
package com.belrozo.zone.main;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.repository.UserRepository;
import com.belrozo.data.repository.impl.ChatFriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ChatFriendRepository> chatFriendRepositoryProvider;

  public MainViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.chatFriendRepositoryProvider = chatFriendRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are queried on every call and newInstance always uses new, so each get() yields a
    // distinct view model; its repositories are shared only if their bindings are scoped.
    return newInstance(userRepositoryProvider.get(), accountManagerProvider.get(), chatFriendRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
    return new MainViewModel_Factory(userRepositoryProvider, accountManagerProvider, chatFriendRepositoryProvider);
  }

  /**
   * Static so code that already holds concrete dependencies can build the view model without
   * wrapping them in providers.
   */
  public static MainViewModel newInstance(UserRepository userRepository,
      AccountManager accountManager, ChatFriendRepository chatFriendRepository) {
    return new MainViewModel(userRepository, accountManager, chatFriendRepository);
  }
}
