/*
 * Supplies a RetrofitFactory from AppModule.provideRetrofitFactory, which takes no inputs, so this
 * factory keeps no state.
 */
package com.ixtetro.di.module;

import dagger.internal.Preconditions;

public final class DataStoreFactory implements dagger.internal.Factory<com.ixtetro.data.network.RetrofitFactory> {
  /**
   * Because the factory is stateless, one shared instance serves every create() call.
   */
  private static final DataStoreFactory INSTANCE = new DataStoreFactory();

  public static DataStoreFactory create() {
    return INSTANCE;
  }

  public static com.ixtetro.data.network.RetrofitFactory provideDataStore() {
    return Preconditions.checkNotNull(AppModule.provideRetrofitFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.ixtetro.data.network.RetrofitFactory get() {
    return provideDataStore();
  }
}
