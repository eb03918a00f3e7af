/*
 * Supplies GifRepository instances to Dagger, each holding a UserHttpClient. The constructor and
 * create() only capture the provider, and resolution happens in get().
 */
package com.belrozo.data.repository.impl;

import com.belrozo.data.client.impl.UserHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class GifRepository_Factory implements Factory<GifRepository> {
  private final Provider<UserHttpClient> userHttpClientProvider;

  public GifRepository_Factory(Provider<UserHttpClient> userHttpClientProvider) {
    this.userHttpClientProvider = userHttpClientProvider;
  }

  @Override
  public GifRepository get() {
    // Pulls the client now, then builds a fresh GifRepository through newInstance.
    return newInstance(userHttpClientProvider.get());
  }

  public static GifRepository_Factory create(Provider<UserHttpClient> userHttpClientProvider) {
    return new GifRepository_Factory(userHttpClientProvider);
  }

  public static GifRepository newInstance(UserHttpClient userHttpClient) {
    return new GifRepository(userHttpClient);
  }
}
