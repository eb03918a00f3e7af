/*
 * Supplies FriendRequestRepository instances to Dagger. Unlike the other single-dependency
 * factories here, it depends on a FriendRequestDao rather than an HTTP client. get() resolves the
 * DAO and passes it to newInstance, which calls the repository constructor.
 */
package com.belrozo.data.repository.impl;

import com.belrozo.data.database.dao.FriendRequestDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FriendRequestRepository_Factory implements Factory<FriendRequestRepository> {
  private final Provider<FriendRequestDao> friendRequestDaoProvider;

  public FriendRequestRepository_Factory(Provider<FriendRequestDao> friendRequestDaoProvider) {
    this.friendRequestDaoProvider = friendRequestDaoProvider;
  }

  @Override
  public FriendRequestRepository get() {
    // A new repository is created per call, even if the provider hands back the same DAO.
    return newInstance(friendRequestDaoProvider.get());
  }

  public static FriendRequestRepository_Factory create(
      Provider<FriendRequestDao> friendRequestDaoProvider) {
    return new FriendRequestRepository_Factory(friendRequestDaoProvider);
  }

  public static FriendRequestRepository newInstance(FriendRequestDao friendRequestDao) {
    return new FriendRequestRepository(friendRequestDao);
  }
}
