/*
 * Supplies KedouChatRepository instances to Dagger from a UserHttpClient provider. It follows the
 * same path as the other single-dependency factories here: the provider is resolved in get(), then
 * newInstance builds the repository.
 */
package com.belrozo.data.repository.impl;

import com.belrozo.data.client.impl.UserHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class KedouChatRepository_Factory implements Factory<KedouChatRepository> {
  private final Provider<UserHttpClient> userHttpClientProvider;

  public KedouChatRepository_Factory(Provider<UserHttpClient> userHttpClientProvider) {
    this.userHttpClientProvider = userHttpClientProvider;
  }

  @Override
  public KedouChatRepository get() {
    // Nothing is cached here: every call resolves the client again and constructs a new
    // repository.
    return newInstance(userHttpClientProvider.get());
  }

  public static KedouChatRepository_Factory create(
      Provider<UserHttpClient> userHttpClientProvider) {
    return new KedouChatRepository_Factory(userHttpClientProvider);
  }

  public static KedouChatRepository newInstance(UserHttpClient userHttpClient) {
    return new KedouChatRepository(userHttpClient);
  }
}
