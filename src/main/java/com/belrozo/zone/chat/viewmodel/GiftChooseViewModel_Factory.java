/*
 * Builds GiftChooseViewModel from an IGifRepository. It keeps the repository's Provider and, on
 * each get(), calls newInstance() with the resolved repository, so every call yields a new view
 * model.
 */
package com.belrozo.zone.chat.viewmodel;

import com.belrozo.data.repository.IGifRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftChooseViewModel_Factory implements Factory<GiftChooseViewModel> {
  private final Provider<IGifRepository> gifRepositoryProvider;

  public GiftChooseViewModel_Factory(Provider<IGifRepository> gifRepositoryProvider) {
    this.gifRepositoryProvider = gifRepositoryProvider;
  }

  @Override
  public GiftChooseViewModel get() {
    // The repository is obtained from the provider at this point, once for each view model
    // created.
    return newInstance(gifRepositoryProvider.get());
  }

  public static GiftChooseViewModel_Factory create(
      Provider<IGifRepository> gifRepositoryProvider) {
    return new GiftChooseViewModel_Factory(gifRepositoryProvider);
  }

  public static GiftChooseViewModel newInstance(IGifRepository gifRepository) {
    return new GiftChooseViewModel(gifRepository);
  }
}
