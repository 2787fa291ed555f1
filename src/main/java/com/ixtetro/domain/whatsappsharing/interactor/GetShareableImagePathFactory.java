/*
 * Builds GetShareableImagePath objects from two injected sources, a FileUploadRepository provider
 * and a DownloadRepository provider, and resolves both each time get() is called.
 */
package com.ixtetro.domain.whatsappsharing.interactor;

import com.ixtetro.domain.download.repository.DownloadRepository;
import com.ixtetro.domain.upload.repository.FileUploadRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetShareableImagePathFactory implements Factory<GetShareableImagePath> {
  private final Provider<FileUploadRepository> repositoryProvider;

  /**
   * Second dependency, always passed after the upload provider in the constructor and in create().
   */
  private final Provider<DownloadRepository> shareImageRepositoryProvider;

  public GetShareableImagePathFactory(Provider<FileUploadRepository> repositoryProvider,
      Provider<DownloadRepository> shareImageRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shareImageRepositoryProvider = shareImageRepositoryProvider;
  }

  public static GetShareableImagePathFactory create(
      Provider<FileUploadRepository> repositoryProvider,
      Provider<DownloadRepository> shareImageRepositoryProvider) {
    return new GetShareableImagePathFactory(repositoryProvider, shareImageRepositoryProvider);
  }

  @Override
  public GetShareableImagePath get() {
    // Java evaluates arguments left to right, so the upload repository is requested before the
    // download one; if the first lookup throws, the second never runs.
    return new GetShareableImagePath(repositoryProvider.get(), shareImageRepositoryProvider.get());
  }
}
