/*
 * Dagger factory that yields UserDao by calling provideUserDao on its DatabaseModule. get()
 * delegates to the static method, and the factory keeps no DAO between calls.
 */
package com.belrozo.framework.component.hilt;

import com.belrozo.data.database.dao.UserDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module);
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideUserDaoFactory(module);
  }

  public static UserDao provideUserDao(DatabaseModule instance) {
    // The module's result must not be null; null throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao());
  }
}
