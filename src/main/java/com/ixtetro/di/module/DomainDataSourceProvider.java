/*
 * Turns a DomainDataSource into the VideoRepository binding for Dagger. get takes the data source
 * from the held provider and passes it to ScheduledQuizModule.provideDomainRepository via the
 * static method. Callers may also use that static method directly, without a factory. Nothing is
 * cached here, so each get call builds through the module again.
 */
package com.ixtetro.di.module;

import com.ixtetro.data.video.remote.DomainDataSource;
import com.ixtetro.domain.videopage.repository.VideoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DomainDataSourceProvider implements Factory<VideoRepository> {
  private final Provider<DomainDataSource> domainDataSourceProvider;

  public DomainDataSourceProvider(Provider<DomainDataSource> domainDataSourceProvider) {
    this.domainDataSourceProvider = domainDataSourceProvider;
  }

  @Override
  public VideoRepository get() {
    return provideDomainRepository(domainDataSourceProvider.get());
  }

  public static DomainDataSourceProvider create(
      Provider<DomainDataSource> domainDataSourceProvider) {
    return new DomainDataSourceProvider(domainDataSourceProvider);
  }

  public static VideoRepository provideDomainRepository(DomainDataSource domainDataSource) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        ScheduledQuizModule.provideDomainRepository(domainDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
