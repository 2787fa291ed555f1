/*
 * Hands out the Dao made by AppModule.provideDao through one stateless shared factory instance;
 * each get calls provideDao again, and a null from AppModule raises an exception.
 */
package com.ixtetro.di.module;

import com.ixtetro.data.database.dao.Dao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultDaoFactory implements Factory<Dao> {
  private static final DefaultDaoFactory instance = new DefaultDaoFactory();

  public static DefaultDaoFactory getInstance() {
    return instance;
  }

  public static Dao provideDao() {
    return Preconditions.checkNotNull(AppModule.provideDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dao get() {
    return provideDao();
  }
}
