/*
 * Input-free Dagger factory. create() returns one shared INSTANCE, while get() builds a new
 * DataSourceLocal on every call.
 */
package com.ixtetro.di.datasource.local;

import dagger.internal.Factory;

public final class DataSourceLocalFactory implements Factory<DataSourceLocal> {
  private static final DataSourceLocalFactory INSTANCE = new DataSourceLocalFactory();

  @Override
  public DataSourceLocal get() {
    return new DataSourceLocal();
  }

  public static DataSourceLocalFactory create() {
    return INSTANCE;
  }
}
