/*
 * Input-free Dagger factory. create() returns the shared INSTANCE, and each get() call constructs
 * a separate DataSourceLocalImpl.
 */
package com.ixtetro.di.datasource.local;

import dagger.internal.Factory;

public final class DataSourceLocalImplFactory implements Factory<DataSourceLocalImpl> {
  private static final DataSourceLocalImplFactory INSTANCE = new DataSourceLocalImplFactory();

  @Override
  public DataSourceLocalImpl get() {
    return new DataSourceLocalImpl();
  }

  public static DataSourceLocalImplFactory create() {
    return INSTANCE;
  }
}
