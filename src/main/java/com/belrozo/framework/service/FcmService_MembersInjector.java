/*
 * Dagger members injector for FcmService. It keeps a provider of UserRepository, and on
 * injectMembers it asks the provider for an instance and writes it directly into the service's
 * mUserRepository field.
 */
package com.belrozo.framework.service;

import com.belrozo.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public FcmService_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<FcmService> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new FcmService_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    // The provider is asked again on each call, so whether services share one repository depends
    // on how the provider is bound.
    injectMUserRepository(instance, mUserRepositoryProvider.get());
  }

  public static void injectMUserRepository(FcmService instance, UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }
}
