/*
 * Supplies ChatFriendRepository instances to Dagger from seven providers: a Context, two DAOs, a
 * UserHttpClient, tag and user repositories, and a FeedRepositoryImpl. The constructor only stores
 * the providers, so nothing is resolved until get() runs. get() pulls one value from each provider
 * and passes all seven to newInstance, which calls the repository's constructor in the same
 * argument order.
 */
package com.belrozo.data.repository.impl;

import android.content.Context;

import com.belrozo.data.client.impl.UserHttpClient;
import com.belrozo.data.database.dao.FriendDao;
import com.belrozo.data.database.dao.TemporaryFriendDao;
import com.belrozo.data.repository.ITagRepository;
import com.belrozo.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ChatFriendRepository_Factory implements Factory<ChatFriendRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FriendDao> friendDaoProvider;

  private final Provider<TemporaryFriendDao> tempFriendDaoProvider;

  private final Provider<UserHttpClient> userHttpClientProvider;

  private final Provider<ITagRepository> tagRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeedRepositoryImpl> feedRepositoryImplProvider;

  public ChatFriendRepository_Factory(Provider<Context> contextProvider,
      Provider<FriendDao> friendDaoProvider, Provider<TemporaryFriendDao> tempFriendDaoProvider,
      Provider<UserHttpClient> userHttpClientProvider,
      Provider<ITagRepository> tagRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedRepositoryImpl> feedRepositoryImplProvider) {
    this.contextProvider = contextProvider;
    this.friendDaoProvider = friendDaoProvider;
    this.tempFriendDaoProvider = tempFriendDaoProvider;
    this.userHttpClientProvider = userHttpClientProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedRepositoryImplProvider = feedRepositoryImplProvider;
  }

  @Override
  public ChatFriendRepository get() {
    // Providers are queried left to right in argument order on every call, so each get() triggers
    // seven lookups and constructs a fresh repository; a provider that throws stops the call
    // before construction.
    return newInstance(contextProvider.get(), friendDaoProvider.get(), tempFriendDaoProvider.get(), userHttpClientProvider.get(), tagRepositoryProvider.get(), userRepositoryProvider.get(), feedRepositoryImplProvider.get());
  }

  public static ChatFriendRepository_Factory create(Provider<Context> contextProvider,
      Provider<FriendDao> friendDaoProvider, Provider<TemporaryFriendDao> tempFriendDaoProvider,
      Provider<UserHttpClient> userHttpClientProvider,
      Provider<ITagRepository> tagRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedRepositoryImpl> feedRepositoryImplProvider) {
    // Equivalent to the constructor: it wraps the seven providers without resolving any of them.
    return new ChatFriendRepository_Factory(contextProvider, friendDaoProvider, tempFriendDaoProvider, userHttpClientProvider, tagRepositoryProvider, userRepositoryProvider, feedRepositoryImplProvider);
  }

  // Builds the repository from already-resolved dependencies and bypasses the providers; the feed
  // dependency is taken as the concrete FeedRepositoryImpl class.
  public static ChatFriendRepository newInstance(Context context, FriendDao friendDao,
      TemporaryFriendDao tempFriendDao, UserHttpClient userHttpClient,
      ITagRepository tagRepository, UserRepository userRepository,
      FeedRepositoryImpl feedRepositoryImpl) {
    return new ChatFriendRepository(context, friendDao, tempFriendDao, userHttpClient, tagRepository, userRepository, feedRepositoryImpl);
  }
}
