/*
 * Creates TagListViewModel instances from a tag repository, the account manager and an auth
 * repository. The constructor stores the three Providers. get() resolves each one and forwards the
 * results to newInstance(), which calls the view model constructor. No instance is cached, so
 * every get() returns a new view model.
 */
package com.belrozo.zone.chat.viewmodel;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.repository.AuthRepository;
import com.belrozo.data.repository.ITagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagListViewModel_Factory implements Factory<TagListViewModel> {
  private final Provider<ITagRepository> tagRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TagListViewModel_Factory(Provider<ITagRepository> tagRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TagListViewModel get() {
    // Providers are queried left to right, once each, in the order of newInstance()'s parameters.
    return newInstance(tagRepositoryProvider.get(), accountManagerProvider.get(), authRepositoryProvider.get());
  }

  public static TagListViewModel_Factory create(Provider<ITagRepository> tagRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new TagListViewModel_Factory(tagRepositoryProvider, accountManagerProvider, authRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies.
   */
  public static TagListViewModel newInstance(ITagRepository tagRepository,
      AccountManager accountManager, AuthRepository authRepository) {
    return new TagListViewModel(tagRepository, accountManager, authRepository);
  }
}
