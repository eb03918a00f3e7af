/*
 * Supplies ChatRoomRepository instances to Dagger, each built around a UserHttpClient drawn from
 * the stored provider. create() and newInstance() expose the same wiring statically, and
 * newInstance skips the provider entirely.
 */
package com.belrozo.data.repository.impl;

import com.belrozo.data.client.impl.UserHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ChatRoomRepository_Factory implements Factory<ChatRoomRepository> {
  private final Provider<UserHttpClient> userHttpClientProvider;

  public ChatRoomRepository_Factory(Provider<UserHttpClient> userHttpClientProvider) {
    this.userHttpClientProvider = userHttpClientProvider;
  }

  @Override
  public ChatRoomRepository get() {
    // Resolves the client at call time and constructs a new repository on every invocation.
    return newInstance(userHttpClientProvider.get());
  }

  public static ChatRoomRepository_Factory create(Provider<UserHttpClient> userHttpClientProvider) {
    return new ChatRoomRepository_Factory(userHttpClientProvider);
  }

  public static ChatRoomRepository newInstance(UserHttpClient userHttpClient) {
    return new ChatRoomRepository(userHttpClient);
  }
}
