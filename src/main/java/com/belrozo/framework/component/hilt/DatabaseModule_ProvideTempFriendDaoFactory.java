/*
 * Dagger factory for TemporaryFriendDao that calls provideTempFriendDao on the stored
 * DatabaseModule. create() and the constructor both just keep the module, and each get() asks the
 * module again, so any reuse of one DAO depends on the module.
 */
package com.belrozo.framework.component.hilt;

import com.belrozo.data.database.dao.TemporaryFriendDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class DatabaseModule_ProvideTempFriendDaoFactory implements Factory<TemporaryFriendDao> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideTempFriendDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public TemporaryFriendDao get() {
    return provideTempFriendDao(module);
  }

  public static DatabaseModule_ProvideTempFriendDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideTempFriendDaoFactory(module);
  }

  public static TemporaryFriendDao provideTempFriendDao(DatabaseModule instance) {
    // Null from provideTempFriendDao is rejected with an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTempFriendDao());
  }
}
