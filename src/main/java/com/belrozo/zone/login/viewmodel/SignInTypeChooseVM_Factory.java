/*
 * Dagger factory for SignInTypeChooseVM. Every get call obtains an AuthRepository from the
 * injected provider and constructs a new view model from it. create wraps a provider, while
 * newInstance skips the provider and constructs directly from a repository.
 */
package com.belrozo.zone.login.viewmodel;

import com.belrozo.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInTypeChooseVM_Factory implements Factory<SignInTypeChooseVM> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignInTypeChooseVM_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignInTypeChooseVM get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static SignInTypeChooseVM_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SignInTypeChooseVM_Factory(authRepositoryProvider);
  }

  public static SignInTypeChooseVM newInstance(AuthRepository authRepository) {
    return new SignInTypeChooseVM(authRepository);
  }
}
