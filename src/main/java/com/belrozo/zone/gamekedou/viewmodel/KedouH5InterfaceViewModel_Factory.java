/*
 * Builds KedouH5InterfaceViewModel instances for Dagger by taking an AccountManager from the
 * stored provider and passing it to the constructor. create() wraps a provider in a new factory,
 * and newInstance() builds the view model from an AccountManager the caller already holds.
 */
package com.belrozo.zone.gamekedou.viewmodel;

import com.belrozo.data.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KedouH5InterfaceViewModel_Factory implements Factory<KedouH5InterfaceViewModel> {
  private final Provider<AccountManager> mAccountManagerProvider;

  public KedouH5InterfaceViewModel_Factory(Provider<AccountManager> mAccountManagerProvider) {
    this.mAccountManagerProvider = mAccountManagerProvider;
  }

  @Override
  public KedouH5InterfaceViewModel get() {
    // Each call builds a new view model; whether the AccountManager is shared across calls depends
    // on the provider's scope.
    return newInstance(mAccountManagerProvider.get());
  }

  public static KedouH5InterfaceViewModel_Factory create(
      Provider<AccountManager> mAccountManagerProvider) {
    return new KedouH5InterfaceViewModel_Factory(mAccountManagerProvider);
  }

  public static KedouH5InterfaceViewModel newInstance(AccountManager mAccountManager) {
    return new KedouH5InterfaceViewModel(mAccountManager);
  }
}
