/*
 * Builds TagHotUserViewModel from a tag repository and the account manager, both held as
 * Providers. get() resolves them and hands the results to newInstance(), which calls the view
 * model constructor, so each get() returns a new instance.
 */
package com.belrozo.zone.chat.viewmodel;

import com.belrozo.data.account.AccountManager;
import com.belrozo.data.repository.ITagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagHotUserViewModel_Factory implements Factory<TagHotUserViewModel> {
  private final Provider<ITagRepository> tagRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public TagHotUserViewModel_Factory(Provider<ITagRepository> tagRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public TagHotUserViewModel get() {
    // The tag repository is resolved before the account manager, following left-to-right argument
    // evaluation.
    return newInstance(tagRepositoryProvider.get(), accountManagerProvider.get());
  }

  public static TagHotUserViewModel_Factory create(
      Provider<ITagRepository> tagRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new TagHotUserViewModel_Factory(tagRepositoryProvider, accountManagerProvider);
  }

  /**
   * Can be called directly when both dependencies are already at hand.
   */
  public static TagHotUserViewModel newInstance(ITagRepository tagRepository,
      AccountManager accountManager) {
    return new TagHotUserViewModel(tagRepository, accountManager);
  }
}
