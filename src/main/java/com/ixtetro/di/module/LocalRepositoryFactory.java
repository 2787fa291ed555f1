/*
 * Supplies the FileStorage from AppModule.provideLocalRepository, which takes no inputs, so one
 * shared factory instance with no fields serves every caller; each get repeats the AppModule call
 * and a null result throws.
 */
package com.ixtetro.di.module;

import com.ixtetro.domain.download.repository.FileStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalRepositoryFactory implements Factory<FileStorage> {
  private static final LocalRepositoryFactory instance = new LocalRepositoryFactory();

  public static LocalRepositoryFactory getInstance() {
    return instance;
  }

  public static FileStorage provideLocalRepository() {
    return Preconditions.checkNotNull(AppModule.provideLocalRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FileStorage get() {
    return provideLocalRepository();
  }
}
