/*
 * Builds LaunchViewModel instances for Dagger from three providers. create only stores the
 * providers and resolves none of them. Each get call resolves all three and passes them to
 * newInstance, so every call yields a new view model.
 */
package com.belrozo.zone.launch;

import com.belrozo.data.client.impl.UserHttpClient;
import com.belrozo.data.repository.AuthRepository;
import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  /**
   * Kept unresolved, so each get asks the provider again rather than reusing an earlier value.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserHttpClient> userHttpClientProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LaunchViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserHttpClient> userHttpClientProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userHttpClientProvider = userHttpClientProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Providers are read in constructor argument order: user repository, HTTP client, then auth
    // repository.
    return newInstance(userRepositoryProvider.get(), userHttpClientProvider.get(), authRepositoryProvider.get());
  }

  public static LaunchViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserHttpClient> userHttpClientProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LaunchViewModel_Factory(userRepositoryProvider, userHttpClientProvider, authRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies; it skips the
   * providers.
   */
  public static LaunchViewModel newInstance(UserRepository userRepository,
      UserHttpClient userHttpClient, AuthRepository authRepository) {
    return new LaunchViewModel(userRepository, userHttpClient, authRepository);
  }
}
