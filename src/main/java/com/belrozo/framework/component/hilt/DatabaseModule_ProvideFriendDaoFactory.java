/*
 * Dagger factory for FriendDao that calls provideFriendDao on the DatabaseModule it holds. get()
 * goes through the static method, so callers with only a module instance get the same check
 * without building a factory.
 */
package com.belrozo.framework.component.hilt;

import com.belrozo.data.database.dao.FriendDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class DatabaseModule_ProvideFriendDaoFactory implements Factory<FriendDao> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideFriendDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public FriendDao get() {
    return provideFriendDao(module);
  }

  public static DatabaseModule_ProvideFriendDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideFriendDaoFactory(module);
  }

  public static FriendDao provideFriendDao(DatabaseModule instance) {
    // A null DAO from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendDao());
  }
}
