/*
 * Assembles a DownloadRepository by reading a download service, a file storage and three directory
 * strings from their providers and handing them to AppModule.provideRepository. Construction only
 * stores the providers; nothing is resolved until get, and no repository is kept in a field, so
 * each get yields whatever AppModule returns for freshly read arguments.
 */
package com.ixtetro.di.module;

import com.ixtetro.data.download.api.DownloadService2;
import com.ixtetro.domain.download.repository.DownloadRepository;
import com.ixtetro.domain.download.repository.FileStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a DownloadRepository from five providers.
 */
public final class AppRepositoryFactory implements Factory<DownloadRepository> {
  private final Provider<DownloadService2> downloadService;

  private final Provider<FileStorage> fileStorage;

  private final Provider<String> cacheRoot;

  private final Provider<String> appCacheDir;

  private final Provider<String> iconDirName;

  /**
   * cacheRoot, appCacheDir and iconDirName are all Provider<String>, so only the caller's argument
   * order decides which string lands in which slot.
   */
  public AppRepositoryFactory(Provider<DownloadService2> downloadService,
      Provider<FileStorage> fileStorage, Provider<String> cacheRoot, Provider<String> appCacheDir,
      Provider<String> iconDirName) {
    this.downloadService = downloadService;
    this.fileStorage = fileStorage;
    this.cacheRoot = cacheRoot;
    this.appCacheDir = appCacheDir;
    this.iconDirName = iconDirName;
  }

  public static AppRepositoryFactory create(Provider<DownloadService2> downloadService,
      Provider<FileStorage> fileStorage, Provider<String> cacheRoot, Provider<String> appCacheDir,
      Provider<String> iconDirName) {
    return new AppRepositoryFactory(downloadService, fileStorage, cacheRoot, appCacheDir, iconDirName);
  }

  /**
   * The argument order must match AppModule.provideRepository: service, storage, cache root, app
   * cache directory, icon directory name. All three trailing arguments are Strings, so a swap
   * still compiles.
   */
  public static DownloadRepository provideRepository(DownloadService2 downloadService,
      FileStorage fileStorage, String cacheRoot, String appCacheDir, String iconDirName) {
    return Preconditions.checkNotNull(AppModule.provideRepository(downloadService, fileStorage, cacheRoot, appCacheDir, iconDirName), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DownloadRepository get() {
    // The five providers are read left to right before provideRepository runs; if one throws,
    // AppModule is never reached and no repository is built.
    return provideRepository(downloadService.get(), fileStorage.get(), cacheRoot.get(), appCacheDir.get(), iconDirName.get());
  }
}
