/*
 * Creates FeedbackViewModel instances for Dagger from a single UserRepository provider. get()
 * resolves the provider and passes the result to newInstance, which calls the constructor.
 */
package com.belrozo.zone.profile.feedback;

import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The provider is asked anew on every call, and a separate view model is returned each time.
    return newInstance(userRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new FeedbackViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Builds the view model from an existing repository without any provider.
   */
  public static FeedbackViewModel newInstance(UserRepository userRepository) {
    return new FeedbackViewModel(userRepository);
  }
}
