/*
 * Supplies AuthRepositoryImpl instances to Dagger, wiring in a UserHttpClient taken from a
 * provider. get() asks the provider at call time, then hands the client to newInstance, which
 * constructs the repository.
 */
package com.belrozo.data.repository.impl;

import com.belrozo.data.client.impl.UserHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<UserHttpClient> authHttpClientProvider;

  public AuthRepositoryImpl_Factory(Provider<UserHttpClient> authHttpClientProvider) {
    this.authHttpClientProvider = authHttpClientProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // A new AuthRepositoryImpl is built on every call, and the provider alone decides whether the
    // client is shared between them.
    return newInstance(authHttpClientProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<UserHttpClient> authHttpClientProvider) {
    return new AuthRepositoryImpl_Factory(authHttpClientProvider);
  }

  public static AuthRepositoryImpl newInstance(UserHttpClient authHttpClient) {
    return new AuthRepositoryImpl(authHttpClient);
  }
}
