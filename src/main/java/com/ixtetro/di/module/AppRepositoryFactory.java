package com.ixtetro.di.module;

import com.ixtetro.data.download.api.DownloadService2;
import com.ixtetro.domain.download.repository.DownloadRepository;
import com.ixtetro.domain.download.repository.FileStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a DownloadRepository from five providers. Field names do not match their types, so the
 * order of arguments is what counts.
 */
public final class AppRepositoryFactory implements Factory<DownloadRepository> {
  private final Provider<DownloadService2> localDataSource;

  private final Provider<FileStorage> repository;

  private final Provider<String> baseUrl;

  private final Provider<String> apiKey;

  private final Provider<String> userAgent;

  public AppRepositoryFactory(Provider<DownloadService2> localDataSource,
      Provider<FileStorage> repository, Provider<String> baseUrl, Provider<String> apiKey,
      Provider<String> userAgent) {
    this.localDataSource = localDataSource;
    this.repository = repository;
    this.baseUrl = baseUrl;
    this.apiKey = apiKey;
    this.userAgent = userAgent;
  }

  public static AppRepositoryFactory create(Provider<DownloadService2> localDataSource,
      Provider<FileStorage> repository, Provider<String> baseUrl, Provider<String> apiKey,
      Provider<String> userAgent) {
    return new AppRepositoryFactory(localDataSource, repository, baseUrl, apiKey, userAgent);
  }

  /**
   * The argument order must match AppModule.provideRepository: service, storage, base URL, API
   * key, user agent. All three trailing arguments are Strings, so a swap still compiles.
   */
  public static DownloadRepository provideRepository(DownloadService2 localDataSource,
      FileStorage repository, String baseUrl, String apiKey, String userAgent) {
    return Preconditions.checkNotNull(AppModule.provideRepository(localDataSource, repository, baseUrl, apiKey, userAgent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DownloadRepository get() {
    // Each call resolves all five providers and builds a new repository unless a scope wraps this
    // factory.
    return provideRepository(localDataSource.get(), repository.get(), baseUrl.get(), apiKey.get(), userAgent.get());
  }
}
