/*
 * Dagger factory for SignInSetNameVM. Each get call pulls an AuthRepository from the injected
 * provider and constructs a fresh view model. create wraps a provider, while newInstance builds
 * directly from a repository that is already in hand.
 */
package com.belrozo.zone.login.viewmodel;

import com.belrozo.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInSetNameVM_Factory implements Factory<SignInSetNameVM> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignInSetNameVM_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignInSetNameVM get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static SignInSetNameVM_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new SignInSetNameVM_Factory(authRepositoryProvider);
  }

  public static SignInSetNameVM newInstance(AuthRepository authRepository) {
    return new SignInSetNameVM(authRepository);
  }
}
