/*
 * Dagger factory for SignInTagSetVM. Each get call fetches an AuthRepository from the provider and
 * constructs a new view model. create wraps a provider, while newInstance constructs directly from
 * a given repository.
 */
package com.belrozo.zone.login.viewmodel;

import com.belrozo.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInTagSetVM_Factory implements Factory<SignInTagSetVM> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignInTagSetVM_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignInTagSetVM get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static SignInTagSetVM_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new SignInTagSetVM_Factory(authRepositoryProvider);
  }

  public static SignInTagSetVM newInstance(AuthRepository authRepository) {
    return new SignInTagSetVM(authRepository);
  }
}
