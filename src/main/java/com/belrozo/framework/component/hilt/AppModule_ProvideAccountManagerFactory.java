/*
 * Dagger factory that returns the AccountManager by calling provideAccountManager on the AppModule
 * it was built with. get() makes that call again on each use, and the factory itself keeps no
 * instance.
 */
package com.belrozo.framework.component.hilt;

import com.belrozo.data.account.AccountManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final AppModule module;

  public AppModule_ProvideAccountManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(module);
  }

  public static AppModule_ProvideAccountManagerFactory create(AppModule module) {
    return new AppModule_ProvideAccountManagerFactory(module);
  }

  public static AccountManager provideAccountManager(AppModule instance) {
    // If the module returns null, this throws rather than handing null to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager());
  }
}
