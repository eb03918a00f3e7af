/*
 * Supplies TagRepositoryImpl instances to Dagger, each constructed with a UserHttpClient. The
 * stored provider is consulted only inside get(), so the client is obtained per request.
 */
package com.belrozo.data.repository.impl;

import com.belrozo.data.client.impl.UserHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class TagRepositoryImpl_Factory implements Factory<TagRepositoryImpl> {
  private final Provider<UserHttpClient> userHttpClientProvider;

  public TagRepositoryImpl_Factory(Provider<UserHttpClient> userHttpClientProvider) {
    this.userHttpClientProvider = userHttpClientProvider;
  }

  @Override
  public TagRepositoryImpl get() {
    // Delegates to newInstance, which can also be called directly with an existing client.
    return newInstance(userHttpClientProvider.get());
  }

  public static TagRepositoryImpl_Factory create(Provider<UserHttpClient> userHttpClientProvider) {
    return new TagRepositoryImpl_Factory(userHttpClientProvider);
  }

  public static TagRepositoryImpl newInstance(UserHttpClient userHttpClient) {
    return new TagRepositoryImpl(userHttpClient);
  }
}
