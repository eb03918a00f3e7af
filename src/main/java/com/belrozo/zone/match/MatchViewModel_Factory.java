/*
 * Creates MatchViewModel instances from an AccountManager provider and a UserCache provider.
 * create only stores the providers, and each get() resolves both and hands them to newInstance in
 * constructor order.
 */
package com.belrozo.zone.match;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.database.cache.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchViewModel_Factory implements Factory<MatchViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<UserCache> userCacheProvider;

  public MatchViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<UserCache> userCacheProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public MatchViewModel get() {
    // Resolving here rather than in the constructor puts off the dependency lookup until a view
    // model is requested, and each call builds a new one.
    return newInstance(accountManagerProvider.get(), userCacheProvider.get());
  }

  public static MatchViewModel_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<UserCache> userCacheProvider) {
    return new MatchViewModel_Factory(accountManagerProvider, userCacheProvider);
  }

  public static MatchViewModel newInstance(AccountManager accountManager, UserCache userCache) {
    return new MatchViewModel(accountManager, userCache);
  }
}
