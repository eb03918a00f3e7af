/*
 * Supplies FeedRepositoryImpl instances to Dagger from a UserHttpClient provider. The provider
 * stays untouched until get(), which resolves it and delegates to the static newInstance.
 */
package com.belrozo.data.repository.impl;

import com.belrozo.data.client.impl.UserHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FeedRepositoryImpl_Factory implements Factory<FeedRepositoryImpl> {
  private final Provider<UserHttpClient> userHttpClientProvider;

  public FeedRepositoryImpl_Factory(Provider<UserHttpClient> userHttpClientProvider) {
    this.userHttpClientProvider = userHttpClientProvider;
  }

  @Override
  public FeedRepositoryImpl get() {
    // Each call yields a distinct FeedRepositoryImpl; whether the wrapped client is shared depends
    // only on what the provider returns.
    return newInstance(userHttpClientProvider.get());
  }

  public static FeedRepositoryImpl_Factory create(Provider<UserHttpClient> userHttpClientProvider) {
    return new FeedRepositoryImpl_Factory(userHttpClientProvider);
  }

  public static FeedRepositoryImpl newInstance(UserHttpClient userHttpClient) {
    return new FeedRepositoryImpl(userHttpClient);
  }
}
