/*
 * Supplies UserRepositoryImpl instances to Dagger from three providers: a UserHttpClient, an
 * AccountManager and a UserCache. The constructor only stores them. get() resolves all three and
 * hands them to newInstance, which passes them to the repository constructor in that same order.
 */
package com.belrozo.data.repository.impl;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.client.impl.UserHttpClient;
import com.belrozo.data.database.cache.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserHttpClient> userHttpClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<UserCache> userCacheProvider;

  public UserRepositoryImpl_Factory(Provider<UserHttpClient> userHttpClientProvider,
      Provider<AccountManager> accountManagerProvider, Provider<UserCache> userCacheProvider) {
    this.userHttpClientProvider = userHttpClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Providers are resolved left to right: client first, then the account manager, then the
    // cache. An exception from any one of them stops the call before the repository is built.
    return newInstance(userHttpClientProvider.get(), accountManagerProvider.get(), userCacheProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserHttpClient> userHttpClientProvider, Provider<AccountManager> accountManagerProvider,
      Provider<UserCache> userCacheProvider) {
    return new UserRepositoryImpl_Factory(userHttpClientProvider, accountManagerProvider, userCacheProvider);
  }

  public static UserRepositoryImpl newInstance(UserHttpClient userHttpClient,
      AccountManager accountManager, UserCache userCache) {
    return new UserRepositoryImpl(userHttpClient, accountManager, userCache);
  }
}
